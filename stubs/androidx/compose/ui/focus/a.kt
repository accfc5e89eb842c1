// Stand-in for Compose ui's FocusChangedModifierKt under its minified name (androidx.compose.ui.focus.a).
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object a {
    /** Modifier.onFocusChanged(onFocusChanged), the callback an untyped function of the focus state (a FocusChangedHandler). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun t(modifier: Modifier, onFocusChanged: Any): Modifier =
        modifier.onFocusChanged(onFocusChanged as (FocusState) -> Unit)

    /** Modifier.focusRequester(focusRequester) */
    @JvmStatic
    fun k(modifier: Modifier, focusRequester: FocusRequester): Modifier = modifier.focusRequester(focusRequester)
}
