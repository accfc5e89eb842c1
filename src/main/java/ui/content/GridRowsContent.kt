package ui.content

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import ui.callbacks.ItemCallbacks
import ui.grid.GridViewModel

/** The rows of ui/epg's ScreenLambda's grid list (its kind 1): nothing makes that kind, and no file holds them. */
fun GridRowsContent(viewModel: GridViewModel, selection: MutableState<*>, callbacks: ItemCallbacks, kind: Int): LazyListScope.() -> Unit =
    { throw UnsupportedOperationException("the grid list's rows (GridRowsContent): no file holds them") }
