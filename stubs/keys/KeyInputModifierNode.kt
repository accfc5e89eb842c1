// Stand-in name: Compose ui's KeyInputModifierNode as app/ui/input's Java nodes implement it (keys.KeyInputModifierNode).
// Compose's onKeyEvent and onPreKeyEvent take the KeyEvent value class, so their JVM names are mangled and Java can't
// override them: these hand each event on to the node's methods over Android's KeyEvent it wraps.
package keys

import androidx.compose.ui.input.key.KeyEvent

interface KeyInputModifierNode : androidx.compose.ui.input.key.KeyInputModifierNode {
    fun onKeyEvent(event: android.view.KeyEvent): Boolean

    fun onPreKeyEvent(event: android.view.KeyEvent): Boolean

    override fun onKeyEvent(event: KeyEvent): Boolean = onKeyEvent(event.nativeKeyEvent)

    override fun onPreKeyEvent(event: KeyEvent): Boolean = onPreKeyEvent(event.nativeKeyEvent)
}
