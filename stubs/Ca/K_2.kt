// Stand-in for Compose animation's AnimatedVisibility under its minified name (Ca.K_2), as the lowered restart
// lambdas of app/ui4 call it, the composer and its $changed/$default bits passed by hand: b is AnimatedVisibility(
// visible, modifier, enter, exit, label, content), c the transition's AnimatedVisibilityImpl(transition, visible,
// modifier, enter, exit, content), which animation keeps internal. Kotlin can't call a composable so: each hands on
// through AnimatedVisibilityBridge (Java) to the composable's JVM method.
package Ca

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object K_2 {
    @JvmStatic
    fun b(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Function3<*, *, *, *>?, composer: Composer?, changed: Int, default: Int,
    ) = AnimatedVisibilityBridge.visibility(visible, modifier, enter, exit, label, content, composer, changed, default)

    @JvmStatic
    fun c(
        transition: Transition<*>?, visible: Function1<*, *>?, modifier: Modifier?, enter: EnterTransition?,
        exit: ExitTransition?, content: Function3<*, *, *, *>?, composer: Composer?, changed: Int,
    ) = AnimatedVisibilityBridge.transitionVisibility(transition, visible, modifier, enter, exit, content, composer, changed)
}
