package ui.keys

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.KeyEvent
import app.ui.input.KeyClickState
import ui.grid.GridViewModel

/** The filtered key's handler of ui/epg's ScreenLambda's grid list (its kind 1): nothing makes that kind, and no file holds its body. */
class KeyScrollHandler(
    private val viewModel: GridViewModel,
    private val state: LazyListState,
    private val focusManager: FocusManager,
    private val kind: Int,
) : (KeyEvent, KeyClickState, List<KeyEvent>) -> Unit {
    override fun invoke(event: KeyEvent, click: KeyClickState, events: List<KeyEvent>): Unit =
        throw UnsupportedOperationException("the grid list's key handler (KeyScrollHandler): no file holds its body")
}
