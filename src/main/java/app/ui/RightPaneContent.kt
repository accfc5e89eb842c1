/*
 * Draws a side pane pinned to the centre-right of its parent box, spanning full height and 35% of
 * the width. Keyboard handling, focus tracking and tab switching share state through the passed
 * MutableStates: key events go to onRightPaneKeyEvent along with activeTab and isFocused, and the
 * tab row's focus changes write isFocused. Changing activeTab.value re-targets the animated
 * content, which then shows RightPaneTabContent for the new tab and the same channel item. Callers
 * pick which of the three focus requesters (whole pane, tab row, content area) to request.
 */
package app.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.unit.dp
import app.browse.ChannelWrapper
import app.core.PaneColors
import app.layout.LocalScreenModifier
import app.ui.components.TabSelector

// Right-hand pane: tab selector above the animated content of the active tab
@Composable
fun BoxScope.RightPaneContent(
    focusRequester: FocusRequester,
    activeTab: MutableState<RightPaneTab>,
    isFocused: MutableState<Boolean>,
    firstFocusRequester: FocusRequester,
    contentFocusRequester: FocusRequester,
    item: ChannelWrapper,
) {
    // Each remember keeps one lambda instance across recompositions, so the modifier chain is
    // handed the same handler every time. The lambda reads the MutableStates only when an event
    // arrives, so it always sees their current values. Because onKeyEvent sits on the column, it
    // gets key events while focus is on any element inside the pane.
    Column(
        modifier = LocalScreenModifier.current
            .fillMaxHeight()
            .fillMaxWidth(0.35f)
            .background(PaneColors.background, RectangleShape)
            .align(Alignment.CenterEnd)
            .focusRequester(focusRequester)
            .onKeyEvent(remember { { event: KeyEvent -> onRightPaneKeyEvent(event, activeTab, isFocused) } }),
    ) {
        // hasFocus is true while the selector or any of its children holds focus, so isFocused
        // tracks focus anywhere in the tab row. The selector receives all RightPaneTab entries and
        // shares activeTab for the selection.
        TabSelector(
            Modifier
                .focusRequester(firstFocusRequester)
                .onFocusChanged(remember { { state: FocusState -> isFocused.value = state.hasFocus } })
                .fillMaxWidth()
                .padding(top = 20.dp),
            activeTab,
            RightPaneTab.entries,
            remember { TabLabelResolver },
            null,
            false,
        )
        // weight(1f) gives the content all the height left below the tab row. Reading
        // activeTab.value here recomposes the pane whenever the tab changes.
        AnimatedContent(
            targetState = activeTab.value,
            modifier = Modifier.fillMaxWidth().weight(1f).focusRequester(contentFocusRequester),
            transitionSpec = RightPaneContentTransform,
            label = "RightPane.AnimatedContent",
        ) { tab ->
            RightPaneTabContent(tab, item)
        }
    }
}
