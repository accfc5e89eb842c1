// Stand-in for Compose ui's KeyInputModifierKt and the key helpers R8 merged into it under its minified name
// (androidx.compose.ui.input.key.a).
package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier

object a {
    /** Modifier.onKeyEvent(onKeyEvent), the callback an untyped function of the key event (a KeyEventHandler). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(modifier: Modifier, onKeyEvent: Any): Modifier =
        modifier.onKeyEvent(onKeyEvent as (KeyEvent) -> Boolean)

    /** Key(nativeKeyCode): the packed code of the key of Android's [nativeKeyCode]. */
    @JvmStatic
    fun a(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode

    /** KeyEvent.type of Android's [event]: KeyDown 2, KeyUp 1, Unknown 0. */
    @JvmStatic
    fun c(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
        KeyEventType.KeyDown -> 2
        KeyEventType.KeyUp -> 1
        else -> 0
    }
}
