package app.auth2

import io.ktor.http.URLBuilder
import io.ktor.http.Url

/**
 * Points a request to Google's OAuth endpoint at the address the `google.oauth.url` setting (a system
 * property) gives, such as a stand-in on this machine; without the setting it stays Google's.
 */
internal fun URLBuilder.oauthEndpoint() {
    val endpoint = System.getProperty("google.oauth.url") ?: return
    val url = Url(endpoint)
    protocol = url.protocol
    host = url.host
    port = url.port
}
