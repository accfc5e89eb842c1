@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package ui.common

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

/**
 * The guide's channel list's focus properties (ui/epg's ContentLambda, kind 0): entering the list marks its [state]
 * flag, the flag EpgScreen's EmptyStateCheck reads as the list not entered yet (while it is not, the screen hands the
 * focus to the list once it has rows); the focus goes where it would. The list itself takes none: focus handed to it
 * goes into its rows, which carry the focus (each row its requester, the first the one the rows' focus retry asks for).
 */
class StateFocusProperties(private val state: MutableState<*>, private val kind: Int) : (FocusProperties) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(properties: FocusProperties) {
        properties.canFocus = false
        properties.enter = {
            (state as MutableState<Boolean>).value = true
            FocusRequester.Default
        }
    }
}
