package ui.actions

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** A detail's last button's action (ui/epg's ContentLambda, kind 1): nothing makes that kind, and no file holds its body. */
class ContextActionLambda(
    private val scope: CoroutineScope,
    private val context: Context,
    private val detail: MutableState<*>,
    private val selection: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke(): Unit = throw UnsupportedOperationException("a detail's action (ContextActionLambda): no file holds its body")
}
