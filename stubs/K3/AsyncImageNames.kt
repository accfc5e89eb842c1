// Stand-ins for Coil 2's coil.compose under its minified names (R8 package K3), as app/home2's lowered HomeContent
// calls them with the composer as Java holds it (S.LoweredComposer): the image loader's local (B_2.a), the painter's
// default transform (b_2.c), the loader the local gives, rememberAsyncImagePainter and SubcomposeAsyncImage (q_2),
// each handing on to the served one. A lowered call's $changed bits are for the library function's parameters, not
// for the lambda it is handed to here, so the lambda is called with none (its arguments compared).
@file:Suppress("DEPRECATION", "UNCHECKED_CAST")
package K3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.compose.ImageLoaderProvidableCompositionLocal
import coil.compose.LocalImageLoader
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageScope
import coil.compose.rememberAsyncImagePainter
import S.LoweredComposer

object B_2 {
    /** LocalImageLoader */
    @JvmField
    val a: Any = LocalImageLoader
}

object b_2 {
    /** AsyncImagePainter.DefaultTransform */
    @JvmField
    val c: (AsyncImagePainter.State) -> AsyncImagePainter.State = AsyncImagePainter.DefaultTransform
}

object q_2 {
    private val currentLoader: @Composable (ImageLoaderProvidableCompositionLocal) -> ImageLoader = { local ->
        local.current
    }

    private val painter: @Composable (
        Any?, ImageLoader, (AsyncImagePainter.State) -> AsyncImagePainter.State, ((AsyncImagePainter.State) -> Unit)?,
        ContentScale, FilterQuality,
    ) -> AsyncImagePainter = { model, imageLoader, transform, onState, contentScale, filterQuality ->
        rememberAsyncImagePainter(model, imageLoader, transform, onState, contentScale, filterQuality)
    }

    private val subcomposed: @Composable (
        Any?, Modifier, Any?, Any?, Alignment,
    ) -> Unit = { model, modifier, loading, error, alignment ->
        SubcomposeAsyncImage(
            model = model,
            contentDescription = null,
            modifier = modifier,
            loading = unchecked<(@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit)?>(loading),
            error = unchecked<(@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit)?>(error),
            alignment = alignment,
        )
    }

    /** LocalImageLoader.current */
    @JvmStatic
    fun f(local: Any, composer: LoweredComposer): ImageLoader =
        (currentLoader as (Any, Composer, Int) -> ImageLoader)(local, composer.real, 0)

    /** rememberAsyncImagePainter(model, imageLoader, transform, onState, contentScale, filterQuality) */
    @JvmStatic
    fun g(
        model: Any?,
        imageLoader: ImageLoader,
        transform: Function1<*, *>,
        onState: Function1<*, *>?,
        contentScale: ContentScale,
        filterQuality: Int,
        composer: LoweredComposer,
        changed: Int,
    ): AsyncImagePainter {
        val quality = when (filterQuality) {
            0 -> FilterQuality.None
            1 -> FilterQuality.Low
            2 -> FilterQuality.Medium
            else -> FilterQuality.High
        }
        return (painter as (Any?, Any?, Any?, Any?, Any?, Any?, Composer, Int) -> AsyncImagePainter)(
            model, imageLoader, transform, onState, contentScale, quality, composer.real, 0,
        )
    }

    /**
     * SubcomposeAsyncImage(model, contentDescription = null, modifier, loading, error, alignment): the parameters the
     * call's $default bits mark as given (0, 1, 2, 4, 6 and 10; the null description R8 dropped).
     */
    @JvmStatic
    fun c(
        model: Any?,
        modifier: Modifier,
        loading: Any?,
        error: Any?,
        alignment: Alignment,
        composer: LoweredComposer,
        changed: Int,
        defaults: Int,
    ) {
        unchecked<(Any?, Any?, Any?, Any?, Any?, Composer, Int) -> Unit>(subcomposed)(
            model, modifier, loading, error, alignment, composer.real, 0,
        )
    }
}

private fun <T> unchecked(lambda: Any?): T = lambda as T
