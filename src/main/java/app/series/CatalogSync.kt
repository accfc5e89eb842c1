/*
 * Fetches a series' details and downloads its catalog to a cached file, and walks series-info JSON
 * into episode lists. For details, the playlist spec is loaded by its id, its provider data builds
 * the request URL, and the response goes to SeriesDetailsLoader on the Default dispatcher. For a
 * catalog page, the response body is streamed into a file named after the spec id; if anything
 * fails, that file is deleted. Episode collection recurses through arrays and through objects
 * keyed by numbers, and reads every other object as one episode.
 */
package app.series

import app.billing.ProviderAccess
import app.billing.RepositoryHolder
import app.domain.entities.CatalogSpec
import app.domain.entities.CategoryKey
import app.domain.entities.Playable
import app.domain.entities.Series
import app.files.readPatch
import app.injection.KodeinInjection
import app.xtream.entities.Episode
import app.xtream.entities.Info
import app.playlist.parse.PlaylistSourceFactory
import domain.download.ApkFileProvider
import domain.download.CatalogPage
import domain.download.CatalogSource
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.bodyAsChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull
import org.kodein.di.instance

class SeriesSource : ProviderAccess {

    /**
     * Resolved lazily from the Kodein container on first access and shared by both request
     * methods.
     */
    val client: HttpClient by KodeinInjection.get().di.instance()

    override suspend fun resolveRequest(key: CategoryKey): Series {
        val resolver: RepositoryHolder by KodeinInjection.get().di.instance()
        // A failed playlist lookup is rethrown here, so no request is sent.
        val spec = resolver.fetchPlaylist(key.playlistId).getOrThrow()
        val provider = spec.providerData
        val response = withContext(Dispatchers.IO) {
            client.get { url { provider.appendTo(this@get, key) } }
        }
        return withContext(Dispatchers.Default) {
            // The loader is invoked as a function, and its result is the returned Series.
            SeriesDetailsLoader(this@SeriesSource, response, spec, key)()
        }
    }

    /**
     * Calling either of these two methods always throws IllegalStateException.
     */
    override suspend fun refresh() = throw IllegalStateException("Not implementable")

    override suspend fun fetchItem(key: CategoryKey) = throw IllegalStateException("Not implementable")

    override suspend fun fetchPage(spec: CatalogSpec): CatalogSource {
        val context: ApkFileProvider by KodeinInjection.get().di.instance()
        // The cache file name depends only on the spec id, so each download for the same id reuses
        // the same name.
        val file = context.createLoader().directory.readPatch("series#${spec.id}.json")
        // the cached file is removed when the download fails
        try {
            val provider = spec.providerData
            val statement = withContext(Dispatchers.IO) {
                // prepareGet only prepares the request; it is sent inside execute below, and the
                // body can be read only while that block runs.
                client.prepareGet { url { provider.appendTo(this@prepareGet) } }
            }
            // use closes the page even when reading fails, before the catch deletes the file.
            CatalogPage(false, file).use { page ->
                withContext(Dispatchers.IO) {
                    statement.execute { response -> response.readPackets(page) }
                }
            }
            return file
        } catch (e: Throwable) {
            // Any Throwable, cancellation included, deletes the partial file, and the error is
            // then rethrown unchanged.
            file.deleteFile()
            throw e
        }
    }

    override fun fetchPageFor(spec: CatalogSpec, source: CatalogSource) = PlaylistSourceFactory(spec, source, 2)

    /** The episodes of a series info's "episodes" [json], added to [episodes]. */
    internal fun collectEpisodes(json: JsonElement, episodes: MutableList<Episode>) {
        episodes.addAll(json.collectEpisodes())
    }

    companion object {
        private fun JsonElement.collectEpisodes(): List<Episode> {
            val result = ArrayList<Episode>()
            fun visit(node: JsonElement) {
                when (node) {
                    is JsonArray -> node.forEach { visit(it) }

                    is JsonObject -> {
                        // For example, {"1":[…],"2":[…]} is treated as a grouping object and its
                        // values are visited; an object with even one numeric key among others is
                        // grouped too.
                        if (node.keys.any { it.toIntOrNull() != null }) { // numeric keys group nested entries → descend into them
                            node.values.forEach { visit(it) }
                        } else {
                            // otherwise the object is read as an episode; malformed entries are skipped
                            val episode = try {
                                // The duration, plot and image are read from the episode's info
                                // object; a missing one becomes null rather than failing the episode.
                                val info = node["info"] as? JsonObject
                                Episode(
                                    node["id"].asLong(),
                                    node["episode_num"].asInt(),
                                    node["added"].asLong(),
                                    node["season"].asInt(),
                                    node["title"].asText(),
                                    node["container_extension"].asText(),
                                    Info(
                                        info?.get("duration_secs").asInt(),
                                        info?.get("plot").asText(),
                                        info?.get("movie_image").asText(),
                                    ),
                                )
                            } catch (e: Throwable) {
                                null
                            }
                            // Episodes are added in the order they are visited.
                            episode?.let(result::add)
                        }
                    }

                    else -> Unit
                }
            }
            // The search starts at the receiver; primitives and nulls add nothing.
            visit(this)
            return result
        }

        // quoted numbers are parsed from their text
        private fun JsonElement?.asLong(): Long? =
            (this as? JsonPrimitive)?.let { if (it.isString) it.content.toLongOrNull() else it.longOrNull }

        /**
         * A quoted "12" gives 12 and "12.5" gives null; a JSON null, object or array also gives
         * null.
         */
        private fun JsonElement?.asInt(): Int? =
            (this as? JsonPrimitive)?.let { if (it.isString) it.content.toIntOrNull() else it.intOrNull }

        /**
         * A JSON null yields null rather than the text "null".
         */
        private fun JsonElement?.asText(): String? = (this as? JsonPrimitive)?.contentOrNull
    }
}
