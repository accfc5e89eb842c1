package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import app.ui.input.KeyPropagationMode
import fr.selleren.atv.modifiers.filterKeys
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

/*
 * Names ComposeLambda uses, written from it: a dialog's derived content, and the picker list's key filter taking a
 * suspending handler.
 */

/** A dialog's content showing a derived state (ComposeLambda's kind 0); its body is not in the first commit. */
@Composable
internal fun DerivedStateContent(state: State<*>): Unit =
    throw UnsupportedOperationException("DerivedStateContent: its body is not in the first commit")

/** [keys] filtered as [mode] says while [enabled], each filtered key's event and click state handed to [handler], started in place. */
internal fun Modifier.filterKeys(
    enabled: Boolean,
    mode: KeyPropagationMode,
    keys: Set<Key>,
    handler: suspend (Any?, Any?) -> Unit,
): Modifier = filterKeys(enabled, mode, keys) { event, state, _ ->
    suspend { handler(event, state) }.startCoroutine(Continuation(EmptyCoroutineContext) {})
}
