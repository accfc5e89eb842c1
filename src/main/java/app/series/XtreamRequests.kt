package app.series

import app.domain.entities.CategoryId
import app.domain.entities.CategoryKey
import app.domain.entities.ContentType
import app.domain.entities.Playable
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.http.path

/** The playlist's player_api.php request for the categories of [type]. */
internal fun Playable.appendTo(request: HttpRequestBuilder, type: ContentType) = appendTo(
    request,
    when (type) {
        ContentType.Series -> "get_series_categories"
        ContentType.Movies -> "get_vod_categories"
        ContentType.Live -> "get_live_categories"
    },
)

/** The playlist's player_api.php request for the info of the series [key]. */
internal fun Playable.appendTo(request: HttpRequestBuilder, key: CategoryKey) {
    appendTo(request, "get_series_info")
    request.parameter("series_id", (key.value as CategoryId).intValue.toString())
}

/** The playlist's player_api.php request for its series. */
internal fun Playable.appendTo(request: HttpRequestBuilder) = ApiUrlBuilder(this, request, 2)(request.url, request.url)

/** A player_api.php request of [action] on the playlist's server, with its username and password. */
private fun Playable.appendTo(request: HttpRequestBuilder, action: String) {
    request.url.protocol = playback.protocol
    request.url.host = playback.host
    request.url.port = playback.port
    request.url.path("player_api.php")
    request.url.trailingQuery = true
    request.parameter("action", action)
    request.parameter("username", playback.parameters["username"])
    request.parameter("password", playback.parameters["password"])
}
