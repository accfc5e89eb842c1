package app.auth3

import app.billing.ProviderTag
import app.domain.entities.CatalogSpec
import app.error.PlaylistException
import app.home3.parseJson
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.bearerAuth
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** OneStream's requests: each carries the playlist's sign-in token; a failed one gives the server's message. */
object DefaultProviderTag : ProviderTag {
    override fun apply(request: HttpRequestBuilder, spec: CatalogSpec) {
        // Called while a request is built, outside a coroutine; a token that can't be had fails the request.
        request.bearerAuth(runBlocking { TokenStore.loadToken(spec) }.getOrThrow().token)
    }

    override suspend fun createError(response: HttpResponse): Throwable {
        val message = runCatching { parseJson(response.bodyAsText()).getOrThrow().jsonObject.getValue("error").jsonPrimitive.content }
        return PlaylistException(message.getOrNull() ?: "Invalid status code: ${response.status.value}")
    }
}
