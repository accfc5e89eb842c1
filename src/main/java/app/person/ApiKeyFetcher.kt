/*
 * Reads a received HTTP response body as text and parses it into an untyped JSON element;
 * malformed text makes fetch throw.
 */
package app.person

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

class ApiKeyFetcher(val client: HttpResponse) {
    suspend fun fetch(): JsonElement {
        val response = client.body<String>()
        return Json.parseToJsonElement(response)
    }
}
