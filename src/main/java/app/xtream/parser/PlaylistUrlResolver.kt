package app.xtream.parser

import app.billing.RepositoryHolder
import app.domain.entities.CategoryId
import app.domain.entities.CategoryKey
import app.domain.entities.Channel
import app.domain.entities.DataSource
import app.domain.entities.Episode
import app.domain.entities.Movie
import app.domain.entities.Playable
import app.domain.entities.VideoFormat
import app.domain.entities.Watchable
import app.domain.entities.Xtream
import app.injection.KodeinInjection
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.appendPathSegments
import io.ktor.http.path
import org.kodein.di.instance

/** The Xtream addresses: the stream of a channel, a movie or an episode, and a playlist's guide. */
class PlaylistUrlResolver : DataSource {
    /** {server}/live|movie|series/{username}/{password}/{id}.{extension}, on the item's playlist. */
    override suspend fun syncItem(watchable: Watchable): Result<Url> {
        val resolver: RepositoryHolder by KodeinInjection.di.instance()
        return resolver.fetchPlaylist(watchable.identifier.playlistId).mapCatching { spec ->
            val server = spec.providerData as Xtream
            when (watchable) {
                is Channel -> server.stream("live", watchable.identifier, server.liveExtension())
                is Movie -> server.stream("movie", watchable.identifier, watchable.extension())
                is Episode -> server.stream("series", watchable.identifier, watchable.extension())
                else -> error("No stream for $watchable")
            }
        }
    }

    /** The playlist's guide: {server}/xmltv.php with its username and password. */
    override fun resolve(playable: Playable): Result<Url> = runCatching {
        URLBuilder(playable.playback).apply { path("xmltv.php") }.build()
    }

    private fun Watchable.extension() = (extensions.firstOrNull() as VideoFormat?)?.value ?: "mp4"

    /** Live streams as MPEG-TS, unless the account allows only other formats: then the first of those. */
    private fun Xtream.liveExtension() = allowedFormats.map { it.displayName }.let { formats ->
        if (formats.isEmpty() || "ts" in formats) "ts" else formats.first()
    }
}

/** {server}/{kind}/{username}/{password}/, then [segments], the last one the stream's id with [extension]. */
internal fun Xtream.stream(kind: String, key: CategoryKey, extension: String, vararg segments: String): Url =
    URLBuilder(url).apply {
        val username = parameters["username"].orEmpty()
        val password = parameters["password"].orEmpty()
        parameters.clear()
        path(kind, username, password)
        appendPathSegments(*segments, "${(key.value as CategoryId).intValue}.$extension")
    }.build()
