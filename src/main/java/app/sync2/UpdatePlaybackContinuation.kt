/*
 * Pushes the current playback state to the sync server as JSON and returns the User the server
 * sends back. runCatching covers the request and mapCatching covers the decoding, so an exception
 * in either becomes a failed Result that is logged rather than thrown.
 */
package app.sync2

import android.util.Log
import app.cloud.sync.User
import io.ktor.client.call.body
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.contentType

// Envoie l'état de lecture courant sur <syncUrlRoot>/playback
suspend fun CloudSyncManager.updatePlayback(): Result<User> = runCatching {
    client.request {
        expectSuccess = true
        requestAuthorizer.authorize(this)
        contentType(ContentType.Application.Json)
        url(URLBuilder(syncUrlRoot).apply { pathSegments = pathSegments + "playback" }.build())
        setBody(currentPlayback())
        method = HttpMethod.Put
    }
}.mapCatching {
    it.body<User>()
}.onFailure { throwable ->
    Log.i("CLOUD_SYNC", "updatePlayback failed", throwable)
}.onSuccess { user ->
    Log.i("CLOUD_SYNC", "updatePlayback = $user")
}
