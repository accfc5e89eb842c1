/*
 * Wraps one HTTP response and reads its body as a kotlinx JsonObject each time fetch is called.
 */
package app.person

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import kotlinx.serialization.json.JsonObject

class JsonFetcher(private val response: HttpResponse) {
    suspend fun fetch(): JsonObject {
        return response.body<JsonObject>()
    }
}
