/*
 * Zero-argument action that pops panes on the NavigationState it was built with, which the
 * function reference holds as its receiver.
 */
package app.browse

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to NavigationState::popAllPanes (kind != 1) or NavigationState::popPane (kind == 1).
class PopPaneAction(
    navigationState: NavigationState,
    private val kind: Int,
) : FunctionReferenceImpl(
    0,
    navigationState,
    NavigationState::class.java,
    if (kind != 1) "popAllPanes" else "popPane",
    if (kind != 1) "popAllPanes()V" else "popPane()V",
    0,
), Function0<Any?> {
    override fun invoke() {
        when (kind) {
            // Only kind 0 pops every pane here; all other kinds pop a single pane.
            0 -> (receiver as NavigationState).popAllPanes()
            else -> (receiver as NavigationState).popPane()
        }
    }
}
