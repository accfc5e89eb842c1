// Compose animation's AnimatedVisibility(visible, modifier, enter, exit, label, content) under the bucket name app/ui4's
// ScreenLambda calls it by (app.animation.Visibility.animatedVisibility), its composer and bits passed by hand: Ca.K_2's.
package app.animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.ui.Modifier

object Visibility {
    /** AnimatedVisibility(visible, modifier, enter, exit, label, content); [defaults] bit n: argument n left at its default. */
    fun animatedVisibility(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?, content: Any,
        composer: app.content.Composer, changed: Int, defaults: Int,
    ) = Ca.K_2.b(visible, modifier, enter, exit, label, content as Function3<*, *, *, *>, composer.real(), changed, defaults)
}
