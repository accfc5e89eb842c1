// Compose animation's AnimatedVisibility(visible, modifier, enter, exit, label, content) under the bucket name app/ui4's
// ScreenLambda calls it by (app.animation.Visibility.animatedVisibility), its composer and bits passed by hand.
package app.animation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object Visibility {
    private class Call(
        val visible: Boolean, val modifier: Modifier?, val enter: EnterTransition?, val exit: ExitTransition?, val label: String?,
        val content: Any, val defaults: Int,
    )

    private val animated: @Composable (Call) -> Unit = { call ->
        val d = call.defaults
        AnimatedVisibility(
            call.visible,
            if (d and 2 != 0) Modifier else call.modifier ?: Modifier,
            if (d and 4 != 0) fadeIn() + expandIn() else call.enter!!,
            if (d and 8 != 0) shrinkOut() + fadeOut() else call.exit!!,
            if (d and 16 != 0) "AnimatedVisibility" else call.label ?: "AnimatedVisibility",
        ) { unchecked<(AnimatedVisibilityScope, androidx.compose.runtime.Composer, Int) -> Unit>(call.content)(this, currentComposer, 0) }
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content); [defaults] bit n: argument n left at its default. */
    @Suppress("UNUSED_PARAMETER")
    fun animatedVisibility(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?, content: Any,
        composer: app.content.Composer, changed: Int, defaults: Int,
    ) = unchecked<(Call, androidx.compose.runtime.Composer, Int) -> Unit>(animated)(
        Call(visible, modifier, enter, exit, label, content, defaults), composer.real(), 0,
    )
}

@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(lambda: Any): T = lambda as T
