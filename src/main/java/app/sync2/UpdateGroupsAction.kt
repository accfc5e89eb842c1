/*
 * Sends the records gathered by the manager to the groups endpoint under the sync URL with an HTTP
 * PUT, then decodes the reply as a User. A failure in the request, a non-success status or the
 * body decoding is caught in the returned Result and logged, and a success is logged too.
 */
package app.sync2

import android.util.Log
import app.cloud.sync.Group
import app.cloud.sync.UpdateData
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

class UpdateGroupsAction(private val manager: CloudSyncManager) : suspend (Ca.H_2) -> Result<User> {
    override suspend fun invoke(scope: Ca.H_2): Result<User> {
        val client = manager.httpClient
        return runCatching {
            client.request {
                // With expectSuccess, a non-success status throws, so runCatching records it as a
                // failure instead of decoding it.
                expectSuccess = true
                manager.requestConfigurer.configure(this)
                contentType(ContentType.Application.Json)
                // Appends "groups" to the path segments already in the sync URL.
                url(URLBuilder(manager.syncUrlRoot).apply { pathSegments = pathSegments + "groups" }.build())
                @Suppress("UNCHECKED_CAST")
                setBody(manager.collectRecords() as UpdateData<Group>)
                method = HttpMethod.Put
            }
        }.mapCatching { response ->
            response.body<User>()
        }.onFailure {
            Log.i("CLOUD_SYNC", "${"updateGroups"} failed", it)
        }.onSuccess {
            Log.i("CLOUD_SYNC", "${"updateGroups"} = $it")
        }
    }
}
