/*
 * Callback that launches its suspend block in the scope without waiting for it to finish.
 */
package app.ui.playback

import app.common.CoroutineUtils
import app.display.InvokeCoroutine
import coroutines.CollectionScope

class ScopeLauncher(
    private val scope: CollectionScope,
    private val block: suspend () -> Unit,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        launchBlock()
    }

    fun launchBlock() {
        // Kind 0 wraps the block in SuspendBlockRunner and any other kind wraps it in
        // InvokeCoroutine; the other launch arguments are the same.
        when (kind) {
            0 -> CoroutineUtils.launch(scope, null, null, SuspendBlockRunner(block), 3)
            else -> CoroutineUtils.launch(scope, null, null, InvokeCoroutine(block), 3)
        }
    }
}
