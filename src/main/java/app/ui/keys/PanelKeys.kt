package app.ui.keys

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent

/*
 * The key names app/ui2's ComposeLambda (kinds 1 and 2, a picker list and a panel) uses, written from it. Which key
 * the list's filter blocks and how the panel handles a key no file of the first commit holds, so they throw.
 */

/** How a key filter treats the keys it sees (app/ui/input's KeyPropagationMode). */
typealias KeyFilterMode = app.ui.input.KeyPropagationMode

object RemoteKey {
    /** The key the picker list's filter takes. */
    val Blocked: Key
        get() = throw UnsupportedOperationException("RemoteKey.Blocked: the key is not in the first commit")
}

/** A key event on the panel, with its key state: whether it was handled. */
fun handlePanelKey(keyState: MutableState<*>, event: KeyEvent): Boolean =
    throw UnsupportedOperationException("handlePanelKey: its body is not in the first commit")
