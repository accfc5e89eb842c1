package app.download

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.HttpResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

// Performs a GET request on the given URL and parses the response body as JSON.
suspend fun fetchStringCoroutine(
    url: String,
    lazyLoader: Lazy<HttpClient>
): Any {
    // The client is created on first access and reused afterwards.
    val client = lazyLoader.value
    val statement = client.prepareGet(url)

    // Executing without a block reads the whole response body into memory.
    val response: HttpResponse = statement.execute()
    val jsonString: String = response.body()
    // Malformed JSON throws here, before any conversion.
    val jsonElement: JsonElement = Json.parseToJsonElement(jsonString)
    // The converted value is returned untyped, so callers must cast it.
    val parsed: Any = Sa.o_2.k(jsonElement)

    return parsed
}
