/*
 * Parses a received response body as JSON and insists that the top level is an object.
 */
package app.person

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

class ApiKeyJsonFetcher(val client: HttpResponse) {
    suspend fun fetch(): JsonObject {
        val response = client.body<String>()
        // jsonObject throws IllegalArgumentException when the parsed top level is an array or a
        // primitive.
        return Json.parseToJsonElement(response).jsonObject
    }
}
