@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
package ui.epg

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import j0.b
import j0.d

// Shared focus lambda body selected by kind: kinds 0, 2, 4, 5 and 7 configure focus properties,
// kinds 1, 3 and 6 choose the requester for a focus move.
class FocusPropertiesLambda(
    private val focusRequester: FocusRequester,
    private val kind: Int,
) {
    fun applyFocusProperties(props: FocusProperties) {
        when (kind) {
            // Kinds 0 and 5 both set this property, but kind 5 clears it with Cancel.
            0 -> props.j(focusRequester)
            2 -> props.d(FocusPropertiesLambda(focusRequester, 1)::focusForDirection)
            4 -> props.b(FocusPropertiesLambda(focusRequester, 3)::focusForDirection)
            // Kind 5 cancels three properties and points one at the requester.
            5 -> {
                props.j(FocusRequester.Cancel)
                props.a(focusRequester)
                props.g(FocusRequester.Cancel)
                props.h(FocusRequester.Cancel)
            }
            else -> props.d(FocusPropertiesLambda(focusRequester, 6)::focusForDirection)
        }
    }

    // Kind 3 keeps left moves on the requester and blocks vertical moves.
    fun focusForDirection(direction: FocusDirection): FocusRequester = when (kind) {
        // Directions other than left, up and down fall back to default focus handling.
        3 -> when (direction) {
            FocusDirection.Left -> focusRequester
            FocusDirection.Up, FocusDirection.Down -> FocusRequester.Cancel
            else -> FocusRequester.Default
        }
        else -> focusRequester
    }
}
