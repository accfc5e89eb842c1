package app.channels

import app.domain.entities.ItemPage
import app.domain.entities.Playable
import io.ktor.http.URLBuilder
import io.ktor.http.path

/**
 * The address of one item's details on the OneStream server of [provider]: a movie's ([index] 0)
 * or a series' (1), play/b2c/v1/content/{vod|series}/{id}.
 */
class RequestUrlBlock(
    private val provider: Playable,
    private val key: ItemPage,
    private val index: Int,
) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder, builder: URLBuilder) {
        val server = provider.playback
        url.protocol = server.protocol
        url.host = server.host
        url.port = server.port
        url.path("play", "b2c", "v1", "content", if (index == 0) "vod" else "series", key.value.toString())
    }
}
