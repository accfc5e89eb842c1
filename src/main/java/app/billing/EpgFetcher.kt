/*
 * Downloads an EPG guide over HTTP into a per-guide cache file and returns that file as a
 * CatalogSource. ProviderTag configures the request first, but only when the guide's playlist has
 * a spec with a ProviderSpec provider. After that the guide URL is set. Any older cached copy is
 * deleted, and the body is then streamed into the file on the IO dispatcher.
 */
package app.billing

import app.domain.entities.EpgSource
import app.domain.entities.ProviderSpec
import app.injection.KodeinInjection
import domain.download.ApkFileProvider
import domain.download.CatalogSource
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.prepareGet
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.direct
import org.kodein.di.instance

class EpgFetcher : AccountCapability {

    private val client: HttpClient by KodeinInjection.get().di.instance()

    override suspend fun loadEpg(epg: EpgSource): CatalogSource {
        val epgUrl = epg.url

        // Resolve the provider spec for this playlist, if there is one.
        val spec = epg.playlistId?.let { playlistId ->
            KodeinInjection.get().direct.instance<RepositoryHolder>()
                .fetchSpec(playlistId)
                .getOrNull()
        }

        val httpClient = client

        val request = HttpRequestBuilder()
        // spec is null when the guide has no playlistId or fetchSpec failed, and the request then
        // goes out untagged.
        if (spec != null && spec.provider is ProviderSpec) {
            KodeinInjection.get().direct.instance<ProviderTag>().apply(request, spec)
        }
        request.url(epgUrl)
        val statement = httpClient.prepareGet(request)

        val context: ApkFileProvider by KodeinInjection.get().di.instance()
        // Each guide id maps to one file, e.g. id 7 gives epg_7.xml, so every download replaces
        // the same file.
        val cached = context.paths().cacheDir().resolveFile("epg_${epg.id}.xml")

        // Drop a previously cached guide before downloading a fresh one.
        if (cached.file.exists()) {
            withContext(Dispatchers.IO) { cached.file.delete() }
        }

        var input: InputStream? = null
        try {
            try {
                withContext(Dispatchers.IO) {
                    statement.execute { response ->
                        val stream = response.bodyAsChannel().toInputStream()
                        // Kept outside the block so the finally step can close the stream even if
                        // copying throws.
                        input = stream
                        cached.file.outputStream().use { stream.copyTo(it) }
                    }
                }
            } catch (e: Throwable) {
                // Removes the partial file so a failed download leaves no guide behind, then
                // rethrows the error.
                cached.delete()
                throw e
            }
        } finally {
            withContext(Dispatchers.IO) { input?.close() }
        }
        return cached
    }
}
