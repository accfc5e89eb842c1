package app.ui.image

import androidx.compose.runtime.IntState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest

/**
 * An image card's state as app/home's imageCardContent reads it (no file holds it; written from that caller, with
 * only what it reads): the request and scale of the image, the count of its failed loads (above 0 the channel's logo
 * shows instead) and the listener told each state of the load.
 */
interface ImageCardState {
    val request: State<ImageRequest>

    val contentScale: State<ContentScale>

    val failureCount: IntState

    fun onState(state: AsyncImagePainter.State)
}
