/*
 * Deletes a playlist on the sync server and decodes the reply as the updated User. The Result
 * chain runs the account lookup, then the request, then body decoding; a failure at any step skips
 * the later steps, is logged and comes back as a failed Result.
 */
package app.sync2

import android.util.Log
import app.cloud.sync.User
import io.ktor.client.call.body
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder

// Supprime la playlist sur <syncUrlRoot>/playlists/{id}?onlyDisable=false
// La requête n'est envoyée que si le compte courant est disponible
suspend fun CloudSyncManager.deletePlaylist(playlistId: String): Result<User> = authRepository.getAccount().mapCatching {
    client.request {
        // A non-2xx status throws here, so it ends up as a failure rather than being decoded.
        expectSuccess = true
        requestAuthorizer.authorize(this)
        url(URLBuilder(syncUrlRoot).apply { pathSegments = pathSegments + listOf("playlists", playlistId) }.build())
        parameter("onlyDisable", false)
        method = HttpMethod.Delete
    }
}.mapCatching {
    it.body<User>()
}.onFailure { throwable ->
    Log.i("CLOUD_SYNC", "deletePlaylist failed", throwable)
}.onSuccess { user ->
    Log.i("CLOUD_SYNC", "deletePlaylist = $user")
}
