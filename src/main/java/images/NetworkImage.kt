package images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest

/** An image loaded through Coil's loader from [request]; [onState] hears each state of the load. */
@Composable
fun NetworkImage(
    modifier: Modifier,
    request: ImageRequest,
    contentScale: ContentScale,
    alignment: Alignment = Alignment.Center,
    onState: ((AsyncImagePainter.State) -> Unit)? = null,
) {
    AsyncImage(request, null, modifier, alignment = alignment, contentScale = contentScale, onState = onState)
}
