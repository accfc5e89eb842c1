/*
 * Fetches OneStream movie data for one playlist in two ways: a single movie's details, mapped to a
 * Movie, and the whole movie list, streamed into a cache file. Both paths take the shared
 * HttpClient and a ProviderTag from Kodein. The tag applies the playlist's request settings to
 * each request, and on a failed status it builds the error that resolveRequest throws.
 * fetchPageFor wraps a CatalogSource, such as the file fetchPage returns, for reading the list
 * back.
 */
package app.channels

import app.billing.ProductDetailsListener
import app.billing.ProviderTag
import app.billing.RepositoryHolder
import app.domain.entities.CatalogSpec
import app.domain.entities.CategoryKey
import app.domain.entities.Description
import app.domain.entities.ItemKey
import app.domain.entities.Movie
import app.domain.entities.OneStreamId
import app.domain.entities.VideoFormatCompanion
import app.domain.entities.Visual
import app.files.readPatch
import app.injection.KodeinInjection
import app.onestream.entities.OneStreamMovieDetails
import app.playlist.parse.PlaylistSourceFactory
import domain.download.ApkFileProvider
import domain.download.CatalogPage
import domain.download.CatalogSource
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.prepareGet
import io.ktor.http.isSuccess
import io.ktor.http.path
import io.ktor.http.takeFrom
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import org.kodein.di.direct
import org.kodein.di.instance

/** The OneStream movies: their list, downloaded into a gzip cache file and read from it, and a movie's details. */
class MovieRepository : ProductDetailsListener {
    /**
     * Resolved lazily from Kodein on first use, then shared by both requests.
     */
    private val client: HttpClient by KodeinInjection.kodein.di.instance()

    /** The details of the movie [key], from its playlist's server. */
    override suspend fun resolveRequest(key: CategoryKey): Movie {
        val holder: RepositoryHolder by KodeinInjection.kodein.di.instance()
        // The playlist is looked up by the key's playlistId, and a failed lookup is thrown here
        // before any request is sent.
        val spec = holder.fetchPlaylist(key.playlistId).getOrThrow()
        val tag = KodeinInjection.kodein.direct.instance<ProviderTag>()
        val response = withContext(Dispatchers.IO) {
            client.get {
                // The tag's settings go on first; RequestUrlBlock with index 0 then sets
                // play/b2c/v1/content/vod/{id} on the playback server.
                tag.apply(this, spec)
                url(RequestUrlBlock(spec.providerData, key, 0))
            }
        }
        // A non-2xx status becomes the tag's error, and the body is never parsed.
        if (!response.status.isSuccess()) throw tag.createError(response)
        val details = response.body<OneStreamMovieDetails>()
        // Missing info or categories fail with NullPointerException; only the first category
        // becomes the movie's category key.
        val info = details.info ?: throw NullPointerException("Movie info is null")
        val category = (info.categories?.firstOrNull() ?: throw NullPointerException("Not linked to a category")).toString()
        // Worked values: releaseDate "2019-05-01" keeps "2019" and gives LocalDate(2019, 1, 1),
        // while a non-numeric year gives null. A tmdbId of 0 or less becomes null, an unparseable
        // added time falls back to epoch 0, and each key of the vod's links becomes one video
        // format.
        return Movie(
            key, CategoryKey(key.playlistId, OneStreamId(category)), info.tmdbId?.takeIf { it > 0 },
            ItemKey(details.vod?.name.orEmpty(), null), null, null, info.durationSecs?.seconds, info.rating,
            info.releaseDate?.take(4)?.toIntOrNull()?.let { LocalDate(it, 1, 1) },
            Visual(info.movieImage, null, null, (info.backdropPath as List<*>?)?.firstOrNull()?.toString(), null),
            Description(null, info.plot),
            details.vod?.added?.let { runCatching { Instant.parse(it) }.getOrNull() } ?: Instant.fromEpochMilliseconds(0),
            (details.vod?.links as Map<*, *>?).orEmpty().keys.map { VideoFormatCompanion.fromString(it.toString()) },
            null, true, false, info.youtubeTrailer,
        )
    }

    /** Downloads the playlist's movie list into "movies#<playlist id>.json"; a failed download leaves no file. */
    override suspend fun fetchPage(spec: CatalogSpec): CatalogSource {
        val files: ApkFileProvider by KodeinInjection.kodein.di.instance()
        val file = files.createLoader().directory.readPatch("movies#${spec.id}.json")
        try {
            val statement = withContext(Dispatchers.IO) {
                // prepareGet only builds the statement, so that CollectorLambda can run it and
                // write its body into the page.
                client.prepareGet {
                    KodeinInjection.kodein.direct.instance<ProviderTag>().apply(this, spec)
                    url {
                        // takeFrom copies the playback URL, and path then replaces its path with
                        // the vod list's.
                        takeFrom(spec.providerData.playback)
                        path("play", "b2c", "v1", "content", "vod")
                    }
                }
            }
            // use closes the page even when the copy throws.
            CatalogPage(false, file).use { page -> withContext(Dispatchers.IO) { CollectorLambda(statement, page)(this) } }
            return file
        } catch (e: Throwable) {
            // Any failure, including cancellation, deletes the partly written file before
            // rethrowing.
            file.deleteFile()
            throw e
        }
    }

    override fun fetchPageFor(spec: CatalogSpec, source: CatalogSource) = PlaylistSourceFactory(spec, source, 0)

    override suspend fun fetchItem(key: CategoryKey) = error("Not implementable")

    override suspend fun refresh() = error("Not implementable")
}
