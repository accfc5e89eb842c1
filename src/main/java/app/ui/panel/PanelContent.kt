package app.ui.panel

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/*
 * A panel's status and content, as app/ui2's ComposeLambda (kind 2) composes them; written from it. Their bodies are
 * not in the first commit, so they throw.
 */

/** The panel's status made from its state's value. */
fun describeState(context: Context, value: Any?): Any? =
    throw UnsupportedOperationException("describeState: its body is not in the first commit")

@Composable
fun PanelContent(
    context: Context,
    status: State<*>,
    selection: MutableState<*>,
    state: MutableState<*>,
    onAction: (Any?, Any?) -> Unit,
): Unit = throw UnsupportedOperationException("PanelContent: its body is not in the first commit")
