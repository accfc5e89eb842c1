/*
 * Serves two lambda shapes chosen by kind. Kind 0 takes a HomeGroup, makes it the view model's
 * selected group and then switches the layout to rows. Any other kind takes a
 * DisposableEffectScope and returns a DisposeHandler for the view model. An argument of the wrong
 * type throws ClassCastException.
 */
package app.home2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.effects.DisposeHandler
import kotlin.jvm.internal.Lambda

class EffectHandler(
    val viewModel: HomeViewModel,
    val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                this.invoke(p1 as HomeGroup)
                Unit
            }

            else -> this.invoke(p1 as DisposableEffectScope)
        }
    }

    private fun invoke(group: HomeGroup) {
        viewModel.selectedGroup.value = group
        viewModel.layoutMode = LayoutMode.Rows
    }

    private operator fun invoke(receiver: DisposableEffectScope): DisposableEffectResult {
        return DisposeHandler(viewModel, 11)
    }
}
