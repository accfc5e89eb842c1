/*
 * Groups several focus callbacks behind one function object, chosen by kind. Kinds 0 and 1 copy
 * hasFocus into the settings flag or the tab-row flag. Kind 2 returns the selected tab's requester
 * for any entry direction. Kind 3 installs the enter and exit rules. Any other kind dims the
 * graphics layer while the tab row is unfocused.
 */
package app.playlist

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.GraphicsLayerScope

class FocusStateLambda(private val state: RootViewModel, private val kind: Int) : Function1<Any?, Any> {

    fun onFocusChanged(focusState: FocusState) {
        when (kind) {
            0 -> state.settingsFocused.value = focusState.hasFocus
            else -> state.tabRowFocused.value = focusState.hasFocus
        }
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p: Any?): Any {
        return when (kind) {
            0 -> {
                onFocusChanged(p as FocusState)
                Unit
            }
            1 -> {
                onFocusChanged(p as FocusState)
                Unit
            }
            // Focus always enters on the selected tab, whatever the direction.
            2 -> tabRoutes.getValue(state.selectedTab)
            3 -> {
                val properties = p as FocusProperties
                // Entry goes through a kind-2 instance over the same state, so the selected tab is
                // looked up when focus enters, not when the rules are installed.
                properties.enter = FocusStateLambda(state, 2) as (FocusDirection) -> FocusRequester
                properties.exit = RoundingLambda.EXIT_DIRECTION as (FocusDirection) -> FocusRequester
                Unit
            }
            else -> {
                val layer = p as GraphicsLayerScope
                // Full opacity while the tab row is focused, 75 percent otherwise.
                layer.alpha = if (state.tabRowFocused.value) 1.0f else 0.75f
                Unit
            }
        }
    }
}
