package app.auth3

import app.network.AuthRequest
import io.ktor.client.HttpClient
import io.ktor.client.request.forms.formData
import io.ktor.client.request.forms.submitFormWithBinaryData
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.URLBuilder

/**
 * Posts the multipart form of [request] to the auth endpoint on the request's host and port.
 *
 * The client is only resolved after the form parts have been built.
 */
internal suspend fun formSubmitCoroutine(
    request: AuthRequest,
    client: () -> HttpClient
): HttpResponse {
    // The form parts are built before the client is requested, so a failure while appending the
    // request's fields happens without resolving a client.
    val list = formData { request.appendTo(this) }

    return client().submitFormWithBinaryData(list) {
        val baseUrl = request.url
        // Only protocol, host and port of the request URL are kept. Its path and query are
        // replaced by play/b2c/v1/auth.
        url(
            URLBuilder(
                protocol = baseUrl.protocol,
                host = baseUrl.host,
                port = baseUrl.port,
                pathSegments = listOf("play", "b2c", "v1", "auth")
            ).build()
        )
    }
}
