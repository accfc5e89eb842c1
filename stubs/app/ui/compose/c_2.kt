// Stand-in for an R8-merged DisposableEffectResult of Compose animation (app.ui.compose.c_2): what an effect's
// onDispose runs, its kind chosen at construction. app/ui4's ChangeCheckLambda makes kind 3, the transition's
// (updateTransition's and rememberTransition's `onDispose { transition.onDisposed() }`).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.DisposableEffectResult

class c_2(private val target: Any?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            // The transition's observers are released, so they are not left in a state between two.
            3 -> (target as Transition<*>).onDisposed()
        }
    }
}
