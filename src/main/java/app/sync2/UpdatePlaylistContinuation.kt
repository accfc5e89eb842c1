/*
 * Uploads one catalog spec as a Playlist with PUT and returns the User decoded from the reply. An
 * exception from the request, a non-2xx status or a decoding error all end in a failed Result that
 * is logged.
 */
package app.sync2

import android.util.Log
import app.cloud.sync.Playlist
import app.cloud.sync.User
import app.domain.entities.CatalogSpec
import io.ktor.client.call.body
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.contentType
import kotlinx.datetime.Clock

// PLAYLISTS

// Envoie la playlist sur <syncUrlRoot>/playlists
suspend fun CloudSyncManager.updatePlaylist(playlistParam: CatalogSpec): Result<User> = runCatching {
    client.request {
        expectSuccess = true
        requestAuthorizer.authorize(this)
        contentType(ContentType.Application.Json)
        url(URLBuilder(syncUrlRoot).apply { pathSegments = pathSegments + "playlists" }.build())
        // The spec's id, name and location URL fill the Playlist; both time arguments come from
        // separate reads of the system clock at send time, so they can differ slightly.
        setBody(Playlist(playlistParam.id, playlistParam.name, playlistParam.location.info().url, Clock.System.now(), Clock.System.now()))
        method = HttpMethod.Put
    }
}.mapCatching {
    it.body<User>()
}.onFailure { throwable ->
    Log.i("CLOUD_SYNC", "updatePlaylist $playlistParam failed", throwable)
}.onSuccess { user ->
    Log.i("CLOUD_SYNC", "updatePlaylist $playlistParam = $user")
}
