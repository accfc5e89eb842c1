package app.vod.ui

import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter

/**
 * An image's state told to a flag: whether its load failed (Coil's Error), as StateUpdater sets the flag that shows a
 * card's title in its poster's place. It is app/dispatch's StateSetterLambda of kind 4 (an R8-merged lambda of a dozen
 * screens, another area's, not built), under which name the regular card's content (VodCardContent) makes it.
 */
class ImageFailedFlag(@JvmField val state: MutableState<Boolean>, @JvmField val variant: Int) : (AsyncImagePainter.State) -> Unit {
    override fun invoke(image: AsyncImagePainter.State) {
        state.value = image is AsyncImagePainter.State.Error
    }
}
