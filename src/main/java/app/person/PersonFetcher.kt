/*
 * Reads a received HTTP response body directly as a JsonObject and returns it without further
 * processing.
 */
package app.person

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.serialization.json.JsonObject

class PersonFetcher(val client: HttpResponse) {
    suspend fun fetch(): JsonObject {
        val response = client.body<JsonObject>()
        return response
    }
}
