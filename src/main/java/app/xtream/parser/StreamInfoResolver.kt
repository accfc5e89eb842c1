/*
 * Builds a past programme's Xtream catch-up address: the channel's playlist, fetched through the
 * DI container, gives the server, and the programme's start and length become path segments before
 * the channel id. A failed fetch, or a provider that is not Xtream, returns a failed Result.
 */
package app.xtream.parser

import app.billing.CatalogLoader
import app.billing.RepositoryHolder
import app.domain.entities.Replay
import app.domain.entities.Xtream
import app.injection.KodeinInjection
import io.ktor.http.Url
import kotlinx.datetime.toLocalDateTime
import org.kodein.di.instance

/**
 * The Xtream catch-up address of a past programme:
 * {server}/timeshift/{username}/{password}/{minutes}/{start}/{channel id}.ts, the start in the
 * server's time zone as yyyy-MM-dd:HH-mm.
 */
class StreamInfoResolver : CatalogLoader {
    override suspend fun loadCatalog(replay: Replay): Result<Url> {
        val resolver: RepositoryHolder by KodeinInjection.di.instance()
        return resolver.fetchPlaylist(replay.channel.identifier.playlistId).mapCatching { spec ->
            val server = spec.providerData as Xtream
            val start = replay.epg.begin.toLocalDateTime(server.timeZone)
            // Whole minutes, truncated: a programme of 90 minutes 40 seconds asks for 90.
            val minutes = (replay.epg.end - replay.epg.begin).inWholeMinutes
            val time = "%04d-%02d-%02d:%02d-%02d".format(start.year, start.monthNumber, start.dayOfMonth, start.hour, start.minute)
            server.stream("timeshift", replay.channel.identifier, "ts", minutes.toString(), time)
        }
    }
}
