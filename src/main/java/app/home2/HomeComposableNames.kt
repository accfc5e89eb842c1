package app.home2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/*
 * The block of HomeComposables' groups lambda as Java reads it (`ScrimImageContent.instance`): the header backdrop's
 * crossfade content, the image a painter draws (ScrimImageContent), run with the caller's composer. Its rows lambda
 * takes the first commit's SubcomposeImageContent value (Kotlin refuses a class under that value's name).
 */

private val scrimImageBlock: @Composable (Painter?) -> Unit = { painter -> ScrimImageContent(painter) }

object ScrimImageContent : (Painter?, Composer, Int) -> Unit {
    @JvmField
    val instance = this

    @Suppress("UNCHECKED_CAST")
    override fun invoke(painter: Painter?, composer: Composer, changed: Int) =
        unchecked<(Painter?, Composer, Int) -> Unit>(scrimImageBlock)(painter, composer, changed)
}

@Suppress("UNCHECKED_CAST") private fun <T> unchecked(lambda: Any): T = lambda as T
