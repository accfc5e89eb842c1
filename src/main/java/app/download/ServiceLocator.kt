/*
 * Checks a remote release listing for a newer build, downloads its APK into the loader directory
 * as update.apk, and hands it to the system package installer. fetchLatestRelease reads the
 * release JSON and a separate metadata asset to get the version code, and checkForUpdate compares
 * that with this app's id. The resulting DownloadState feeds downloadUpdate, whose returned
 * CatalogSource feeds installApk. deleteUpdateApk removes the file at the same fixed path that
 * downloadUpdate writes to.
 */
package app.download

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.FileProvider
import app.billing.AppInfo
import app.billing.InstallSource
import app.home3.ConfigHolder
import app.home3.DownloadState
import app.injection.KodeinInjection
import app.network.ApiClient
import app.network.writeTo
import app.util2.parseUrl
import domain.download.ApkFileProvider
import domain.download.CatalogSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.kodein.di.instance

class ServiceLocator : ConfigHolder {
    private val configuration: AppInfo by KodeinInjection.get().di.instance()

    override suspend fun fetchLatestRelease(): Result<DownloadState> {
        // When the app's install source is Google, no request is made and the result is always a
        // failure.
        if (configuration.installSource == InstallSource.Google) {
            return Result.failure(Exception("Updates are not available outside the play store with this version"))
        }

        // Any missing key (via !!) or a `first` with no matching element throws inside this block,
        // and the block turns that into a failed Result rather than a crash.
        return runCatching {
            val release = fetchJson("")

            // find the metadata asset that describes the build
            val metadataUrl = release["assets"]!!.jsonArray
                .first { it.jsonObject["name"]!!.jsonPrimitive.content == "output-metadata.json" }
                .jsonObject["browser_download_url"]!!.jsonPrimitive.content
            // The version code comes from the first entry of the metadata's "elements" array, not
            // from the release itself.
            val json = fetchJson(metadataUrl)

            // get the app info including versions
            val latest = json["elements"]!!.jsonArray.first().jsonObject["versionCode"]!!.jsonPrimitive.long

            // find the asset that is the apk for download
            val apk = release["assets"]!!.jsonArray
                .filterIsInstance<JsonObject>()
                .first { jsonLoad ->
                    val contentType = jsonLoad["content_type"] as? JsonPrimitive
                    // A name must be present for an asset to match, but only the content type
                    // decides which asset is the APK.
                    val name = jsonLoad["name"] as? JsonPrimitive
                    contentType != null && name != null &&
                            contentType.content == "application/vnd.android.package-archive"
                }

            // Release notes become null when "body" is absent or not a primitive. The name falls
            // back to an empty string in the same cases.
            DownloadState(
                version = latest,
                download = parseUrl(
                    apk["browser_download_url"]!!.jsonPrimitive.content
                ),
                rel = (release["body"] as? JsonPrimitive)?.contentOrNull,
                name = (release["name"] as? JsonPrimitive)?.contentOrNull ?: ""
            )
        }
    }

    /** The latest release if it is newer than this app, else null; a failed check says why. */
    suspend fun checkForUpdate(): Result<DownloadState?> = fetchLatestRelease().map { it.takeIf { it.version > configuration.id } }

    /**
     * The client is looked up on each call. The request runs on the IO dispatcher so callers on
     * the main thread are not blocked.
     */
    private suspend fun fetchJson(url: String): JsonObject {
        val client: ApiClient by KodeinInjection.get().di.instance()
        return withContext(Dispatchers.IO) {
            client.getJson(url)
        }
    }

    override suspend fun downloadUpdate(remote: DownloadState): Result<CatalogSource> {
        val context: ApkFileProvider by KodeinInjection.get().di.instance()
        val client: ApiClient by KodeinInjection.get().di.instance()
        val file = CatalogSource(context.createLoader().directory, "update.apk")

        return runCatching {
            // An APK left at the same path by an earlier download is removed before the new
            // response is written there.
            val shouldDelete = file.file.exists()

            // remove a previously downloaded update
            if (shouldDelete) {
                withContext(Dispatchers.IO) {
                    file.file.delete()
                }
            }

            val response = withContext(Dispatchers.IO) {
                client.download(remote)
            }
            withContext(Dispatchers.IO) {
                response.writeTo(file)
            }
            // The same CatalogSource is what installApk expects as its second argument.
            file
        }
    }

    override suspend fun installApk(catalogSource: ApkFileProvider, catalogSource2: CatalogSource): Result<Unit> {
        return runCatching {
            val packageManager = catalogSource.context.packageManager

            // From Android O onward, installing needs the per-app unknown-sources permission.
            // Without it, the settings screen is opened instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !packageManager.canRequestPackageInstalls()) {
                // ask the user to allow installs from this app
                withContext(Dispatchers.Main) {
                    catalogSource.context.startActivity(
                        Intent(
                            Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                            Uri.parse("package:${catalogSource.context.packageName}")
                        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
                // This returns out of the whole function with a failure, so installApk has to be
                // called again after the user grants the permission.
                return Result.failure(Exception("Installing update from app requires system permission"))
            }

            val allocator = catalogSource.context

            // FileProvider.getUriForFile throws if no provider with this authority is declared, or
            // if the file lies outside its configured paths. runCatching reports either case as a
            // failure.
            val dotPlus: String =
                "${allocator.packageName}.provider"
            val uri = FileProvider.getUriForFile(
                allocator,
                dotPlus,
                catalogSource2.file
            )

            val intent = Intent("android.intent.action.VIEW", uri).apply {
                setDataAndType(uri, "application/vnd.android.package-archive")
                flags = 1 or 268435456
            }

            // Launching the installer activity is switched to the main dispatcher, as is the
            // settings launch above.
            withContext(Dispatchers.Main) { allocator.startActivity(intent) }
        }
    }

    /** Removes the update's APK where downloadUpdate writes it, if it is there. */
    override fun deleteUpdateApk() {
        val context: ApkFileProvider by KodeinInjection.get().di.instance()
        // The path is rebuilt the same way as in downloadUpdate. The Boolean from delete is
        // ignored, so a missing file is not an error.
        CatalogSource(context.createLoader().directory, "update.apk").file.delete()
    }
}
