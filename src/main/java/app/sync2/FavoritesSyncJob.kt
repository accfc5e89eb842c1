/*
 * Sends the manager's collected playlist states as JSON in a POST to the sync server's favorites
 * path, then decodes the reply as a User. Both the request phase and the body decoding are wrapped
 * in catches, so errors come back as Result.failure instead of being thrown.
 */
package app.sync2

import app.cloud.sync.FavoriteContent
import app.cloud.sync.UpdateData
import app.cloud.sync.User
import io.ktor.client.call.body
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.URLBuilder
import io.ktor.http.contentType
import kotlinx.coroutines.CoroutineScope

internal class FavoritesSyncJob(
    private val repository: CloudSyncManager) {

    suspend fun run(scope: CoroutineScope): Result<User> {
        val favoritesRequest = repository.client2

        val publish = try {

            val request1 = HttpRequestBuilder()

            // With this set, a non-2xx status makes post throw, which the catch below turns into a
            // failure.
            request1.expectSuccess = true

            repository.requestConfigurator.configureWithPrerequisite(request1)

            request1.contentType(ContentType.Application.Json)

            // Append the "favorites" segment to the sync base URL
            val urlBuilder = URLBuilder(repository.syncUrlRoot)
            // For example, a root with path segments [v1, sync] becomes [v1, sync, favorites].
            urlBuilder.pathSegments = urlBuilder.pathSegments + "favorites"
            request1.url(urlBuilder.build())

            val result = repository.collectPlaylistStates()

            request1.setBody<UpdateData<FavoriteContent>>(result)

            favoritesRequest.post(request1)

        } catch (e: Throwable) {
            return Result.failure(e)
        }

        // A reply that cannot be deserialized into User also ends up as a failure rather than an
        // exception.
        return try {
            Result.success(publish.body<User>())
        } catch (e: Throwable) {
            Result.failure(e)
        }

    }
}
