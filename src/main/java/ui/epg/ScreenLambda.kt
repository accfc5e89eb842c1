/*
 * Fills a full-size screen area in one of two forms, chosen by kind. Kind 0 is a focusable column
 * that hosts the guide body built by ContentLambda. Kind 1 is a lazy grid list whose keys are
 * throttled and filtered before scrolling is handled. As in ContentLambda, each constructor packs
 * its arguments into shared untyped fields, which render casts back for its kind. The instance is
 * invoked inside composition and takes no scope of its own.
 */
package ui.epg

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.layout.onSizeChanged
import fr.selleren.atv.modifiers.filterKeys
import fr.selleren.atv.modifiers.throttleKeyRepeat
import input.KeyFilterMode
import kotlin.time.Duration.Companion.milliseconds
import ui.callbacks.ItemCallbacks
import ui.content.GridRowsContent
import ui.focus.focusSection
import ui.grid.GridViewModel
import ui.grid.ListModifiers
import ui.grid.rowSpacing
import ui.keys.KeyScrollHandler

// Screen content: the guide column (kind 0) and the key-filtered grid list (kind 1).
class ScreenLambda private constructor(
    private val kind: Int,
    private val theme: FocusRequester,
    private val items: Any,
    private val state: LazyListState,
    private val host: MutableState<*>,
    private val onSelect: Any,
    private val onAction: Any,
    private val context: Any,
    private val focusManager: FocusManager
) {

    /**
     * Guide form: items holds the focus requester for the channel list, onSelect the guide state,
     * and onAction and context the item callbacks. host becomes the focus-properties state of that
     * list.
     */
    constructor(
        theme: FocusRequester,
        itemsFocus: FocusRequester,
        state: LazyListState,
        host: MutableState<*>,
        guideState: GuideState,
        onItemSelected: Function1<*, *>,
        onItemAction: Function2<*, *, *>,
        focusManager: FocusManager
    ) : this(0, theme, itemsFocus, state, host, guideState, onItemSelected, onItemAction, focusManager)

    /**
     * Grid form: host holds the blocked flag, onSelect the view model, onAction the callbacks and
     * context the selection state.
     */
    constructor(
        theme: FocusRequester,
        listModifiers: ListModifiers,
        state: LazyListState,
        viewModel: GridViewModel,
        callbacks: ItemCallbacks,
        blocked: MutableState<*>,
        focusManager: FocusManager,
        selection: MutableState<*>
    ) : this(1, theme, listModifiers, state, blocked, viewModel, callbacks, selection, focusManager)

    @Composable
    operator fun invoke() {
        // Both kinds go through render, which does the real switch on kind.
        when (kind) {
            0 -> render()
            else -> render()
        }
    }

    @Composable
    private fun render() {
        when (kind) {
            0 -> {
                // RequestFocusLambda is handed theme and runs on every focus change of the column;
                // it is rebuilt only if theme changes.
                val m = Modifier.fillMaxSize()
                    .onFocusChanged(remember(theme) { RequestFocusLambda(theme, 0) })
                    .focusable()
                // Built once; later values of the captured arguments are not picked up.
                val content = remember {
                    ContentLambda(
                        items as FocusRequester,
                        state,
                        host,
                        onSelect as GuideState,
                        onAction as Function1<*, *>,
                        context as Function2<*, *, *>,
                        focusManager
                    )
                }
                Column(modifier = m) {
                    // Runs the guide body with this column's scope, which matches kind 0 of
                    // ContentLambda.
                    content(this)
                }
            }
            else -> {
                val listModifiers = items as ListModifiers
                val viewModel = onSelect as GridViewModel
                val callbacks = onAction as ItemCallbacks
                val selection = context as MutableState<*>
                // host.value is read during composition, so a change of the blocked flag
                // recomposes this list and rebuilds the key filter; the flag must hold a Boolean
                // or the cast fails. Key.DirectionUp is the only key in the filter set, handled in
                // BlockFiltered mode, with KeyScrollHandler acting on the view model, list state
                // and focus manager.
                val m = Modifier.fillMaxSize()
                    .focusSection()
                    .focusRequester(theme)
                    .throttleKeyRepeat(true, false, 100.milliseconds)
                    .filterKeys(
                        host.value as Boolean,
                        KeyFilterMode.BlockFiltered,
                        setOf(Key.DirectionUp),
                        KeyScrollHandler(viewModel, state, focusManager, 2)
                    )
                    .onFocusChanged(listModifiers.onFocusChanged)
                    .focusProperties(listModifiers.focusProperties)
                    .onSizeChanged(listModifiers.onSizeChanged)
                // The row content is rebuilt only when the view model or callbacks change, so a
                // new selection state alone does not rebuild it.
                LazyColumn(
                    modifier = m,
                    state = state,
                    contentPadding = listModifiers.contentPadding,
                    verticalArrangement = rowSpacing,
                    content = remember(viewModel, callbacks) { GridRowsContent(viewModel, selection, callbacks, 19) }
                )
            }
        }
    }
}
