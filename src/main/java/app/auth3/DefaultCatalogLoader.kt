/*
 * Builds a catch-up play URL. It fetches the replay's playlist through the repository holder from
 * DI, then gives the playlist's playback address the path play/link/<replay
 * id>/<token>.<extension>, plus start and end query parameters in epoch seconds.
 */
package app.auth3

import app.billing.CatalogLoader
import app.billing.RepositoryHolder
import app.domain.entities.Replay
import app.domain.entities.SyncHelpers
import app.injection.KodeinInjection
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.appendPathSegments
import org.kodein.di.instance

/**
 * OneStream's catch-up: the play link of the channel's replay id, from the programme's start to its
 * end, as the server of the replay's playlist serves it.
 */
class DefaultCatalogLoader : CatalogLoader {
    override suspend fun loadCatalog(replay: Replay): Result<Url> {
        val holder: RepositoryHolder by KodeinInjection.di.instance()
        // Inside mapCatching, a missing replay id or a failed token load becomes a failed Result
        // instead of being thrown. A failed fetch passes through as it is.
        return holder.fetchPlaylist(replay.identifier.playlistId).mapCatching { playlist ->
            val replayId = replay.channel.oneStreamReplayId ?: error("No replay for ${replay.channel.name}")
            val formats = playlist.providerData.extensions
            URLBuilder(playlist.providerData.playback).apply {
                // Drops the playback address's own query parameters, so start and end are the only
                // ones left.
                parameters.clear()
                val extension = if (formats.isEmpty()) "ts" else SyncHelpers.pickExtension(formats, false)
                appendPathSegments("play", "link", replayId, "${TokenStore.loadToken(playlist).getOrThrow().token}.$extension")
                parameters.append("start", replay.epg.begin.epochSeconds.toString())
                parameters.append("end", replay.epg.end.epochSeconds.toString())
            }.build()
        }
    }
}
