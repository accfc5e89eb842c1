package app.home3

import domain.download.ApkFileProvider
import domain.download.CatalogSource

/** The app's self-update: the latest release, its download, and its hand-over to the installer. */
interface ConfigHolder {
    suspend fun fetchLatestRelease(): Result<DownloadState>

    suspend fun downloadUpdate(remote: DownloadState): Result<CatalogSource>

    suspend fun installApk(catalogSource: ApkFileProvider, catalogSource2: CatalogSource): Result<Unit>

    /** Removes the downloaded update's APK, once no newer release is offered. */
    fun deleteUpdateApk()
}
