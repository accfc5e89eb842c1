/*
 * Streams an HTTP response body into the target's file through fileCopyCoroutine.
 */
package app.download

import domain.download.CatalogSource
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun downloadCoroutine(
    response: HttpResponse,
    target: CatalogSource
) {
    val channel = response.bodyAsChannel()
    // Blocking file writes run on the IO dispatcher.
    return withContext(Dispatchers.IO) {
        fileCopyCoroutine(target, channel)
    }
}
