package app.channels

import app.billing.StreamSourceProvider
import app.domain.entities.CatalogSpec
import app.files.readPatch
import app.injection.KodeinInjection
import app.playlist.parse.PlaylistSource
import domain.download.ApkFileProvider
import domain.download.CatalogPage
import domain.download.CatalogSource
import io.ktor.client.HttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.instance

/** The OneStream live channels: their list, downloaded into a gzip cache file, and the channels read from it. */
class ChannelSource : StreamSourceProvider {
    val client: HttpClient by KodeinInjection.kodein.di.instance()

    /** Downloads the playlist's live list into "channels#<playlist id>.json"; a failed download leaves no file. */
    override suspend fun fetchPage(spec: CatalogSpec): CatalogSource {
        val files: ApkFileProvider by KodeinInjection.kodein.di.instance()
        val file = files.createLoader().directory.readPatch("channels#${spec.id}.json")
        try {
            val statement = withContext(Dispatchers.IO) { SessionLoadSuspend(this@ChannelSource, spec, spec.providerData).run() }
            CatalogPage(false, file).use { page -> withContext(Dispatchers.IO) { BodyReadRunner(statement, page).run() } }
            return file
        } catch (e: Throwable) {
            file.deleteFile()
            throw e
        }
    }

    override fun fetchPageFor(spec: CatalogSpec, source: CatalogSource) = PlaylistSource(spec, source)
}
