/*
 * Builds authenticated GET requests to player_api.php on the playlist's playback host for one
 * item's details. Both methods take the client from repository and use the same protocol, host,
 * port and credentials. They differ only in the action value and the name of the id parameter. The
 * raw HttpResponse is returned without parsing, for a caller to decode.
 */
package app.series

import app.domain.entities.CategoryId
import app.domain.entities.Identifier
import app.domain.entities.Playable
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.HttpResponse
import io.ktor.http.path

class InfoFetcher(
  private val repository         : CatalogSyncB,
  private val playlist   : Playable,
  private val identifier        : Identifier
) {

    suspend fun fetch() : HttpResponse {
        val httpClient = repository.httpClient
        return httpClient.get {
            url {
                protocol = playlist.playback.protocol
                host = playlist.playback.host
                port = playlist.playback.port
                path("player_api.php")
                trailingQuery = true
                parameter("action",   "get_vod_info")
                // The identifier's value must be a CategoryId, or the cast throws
                // ClassCastException.
                parameter("vod_id", (identifier.value as CategoryId).intValue.toString())
                // A missing username or password entry is null, and Ktor's parameter then adds no
                // query entry for it.
                parameter("username", playlist.playback.parameters["username"])
                parameter("password", playlist.playback.parameters["password"])
            }
        }
    }

    suspend fun fetchSeries() : HttpResponse {
        val httpClient = repository.httpClient
        return httpClient.get {
            url {
                protocol = playlist.playback.protocol
                host = playlist.playback.host
                port = playlist.playback.port
                path("player_api.php")
                trailingQuery = true
                parameter("action",   "get_series_info")
                parameter("series_id", (identifier.value as CategoryId).intValue.toString())
                parameter("username", playlist.playback.parameters["username"])
                parameter("password", playlist.playback.parameters["password"])
            }
        }
    }
}
