package app.ui.list

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * A picker list's items, the selected one in [selection], a pick handed to [onSelect], as app/ui2's ComposeLambda
 * (kind 1) adds them; written from it. Its body is not in the first commit, so it throws.
 */
fun LazyListScope.selectableItems(items: State<*>, selection: MutableState<*>, onSelect: (Any?) -> Unit): Unit =
    throw UnsupportedOperationException("selectableItems: its body is not in the first commit")
