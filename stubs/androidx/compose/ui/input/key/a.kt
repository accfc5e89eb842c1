// Stand-in for Compose ui's KeyInputModifierKt under its minified name (androidx.compose.ui.input.key.a).
package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier

object a {
    /** Modifier.onKeyEvent(onKeyEvent), the callback an untyped function of the key event (a KeyEventHandler). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(modifier: Modifier, onKeyEvent: Any): Modifier =
        modifier.onKeyEvent(onKeyEvent as (KeyEvent) -> Boolean)
}
