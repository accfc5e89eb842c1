/*
 * Downloads a prepared request's response into the target's file.
 */
package app.download

import domain.download.CatalogSource
import io.ktor.client.statement.HttpStatement

suspend fun fetchCoroutine(
    statement: HttpStatement,
    target: CatalogSource
) {
    // The response is released once this block returns.
    return statement.execute { response -> downloadCoroutine(response, target) }
}
