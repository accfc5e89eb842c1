// Coil 2's AsyncImage under the bucket name app/ui4's ComposeLambda calls it by (images.CoroutineUtils.ChannelImage),
// with the lowered code's composer: the request, the modifier and the content scale given, the rest at their defaults.
package images

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.request.ImageRequest

object CoroutineUtils {
    private val image: @Composable (Modifier, ImageRequest, ContentScale) -> Unit =
        { modifier, request, scale -> AsyncImage(model = request, contentDescription = null, modifier = modifier, contentScale = scale) }

    @Suppress("UNCHECKED_CAST")
    fun ChannelImage(
        modifier: Modifier, request: ImageRequest, contentScale: ContentScale, placeholder: Any?, error: Any?,
        composer: app.content.Composer, changed: Int, defaults: Int,
    ) = unchecked<(Any?, Any?, Any?, Composer, Int) -> Unit>(image)(modifier, request, contentScale, composer.real(), 0)
}

/** A composable lambda called as the function type it is (a checked cast would take a ComposableLambdaImpl for a Function2). */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(lambda: Any): T = lambda as T
