package ui.common

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** A detail's action launched on its scope (ui/epg's ContentLambda, kind 1): nothing makes that kind, and no file holds its body. */
class ScopeActionLambda(
    private val scope: CoroutineScope,
    private val detail: MutableState<*>,
    private val selection: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke(): Unit = throw UnsupportedOperationException("a detail's action (ScopeActionLambda): no file holds its body")
}
