package app.content

import app.billing.ProviderCredentials
import app.domain.entities.ContentType
import app.domain.entities.Playable
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.ParametersBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.appendPathSegments
import io.ktor.http.path

/**
 * The request URL builders of several call sites in one class; [index] picks the one that runs on the
 * URL of the request [c].
 */
class ContentLambda(private val index: Int, private val b: Any?, private val c: Any?) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, builder: URLBuilder) {
        when (index) {
            // OneStream's categories of one content type [c] on the server of the playlist's provider
            // [b]: play/b2c/v1/categories/{series|vod|live}.
            6 -> {
                val baseUrl = (b as Playable).playback
                url.protocol = baseUrl.protocol
                url.port = baseUrl.port
                url.host = baseUrl.host
                url.trailingQuery = true
                url.path("play", "b2c", "v1", "categories")
                url.appendPathSegments(
                    when (c as ContentType) {
                        ContentType.Series -> "series"
                        ContentType.Movies -> "vod"
                        ContentType.Live -> "live"
                    },
                )
            }
            // Xtream's player_api.php on the server of the credentials [b], with their username and
            // password as query parameters.
            9 -> {
                val baseUrl = (b as ProviderCredentials).url
                url.protocol = baseUrl.protocol
                url.port = baseUrl.port
                url.path("player_api.php")
                url.host = baseUrl.host
                url.trailingQuery = true
                url.encodedParameters = ParametersBuilder()
                val request = c as HttpRequestBuilder
                request.parameter("username", baseUrl.parameters["username"])
                request.parameter("password", baseUrl.parameters["password"])
            }
        }
    }
}
