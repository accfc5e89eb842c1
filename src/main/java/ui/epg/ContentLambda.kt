/*
 * Draws one of two composable bodies, chosen by kind. Kind 0 is the guide body: a header row with
 * the date label and time slots, above a focus-managed channel list. Kind 1 is the row of action
 * buttons for a media detail. Each public constructor fixes the kind and stores its arguments in
 * shared untyped fields, which the matching render method casts back, so a field means something
 * different in each kind. Callers invoke the instance with the scope of the layout it fills: a
 * ColumnScope for kind 0 or a FlowRowScope for kind 1.
 */
package ui.epg

import android.content.Context
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Button
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import fr.selleren.atv.modifiers.throttleKeyRepeat
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import model.MediaDetail
import time.zone.TimeZone
import time.zone.current
import ui.actions.ContextActionLambda
import ui.common.ScopeActionLambda
import ui.common.StateFocusProperties
import ui.components.GuideHeader
import ui.content.ChannelRowsContent
import ui.detail.DetailActionLambda
import ui.detail.DetailButtonContents
import ui.detail.DetailItemLambda
import ui.detail.DetailLayoutLambda
import ui.focus.focusSection
import ui.layout.ListOrientation
import ui.lists.OrientedList
import ui.playback.PlaybackController
import ui.timeline.TimeSlotItems

// Content lambdas: the guide body (date header, time slots, channel list) and the detail action buttons.
@OptIn(ExperimentalLayoutApi::class)
class ContentLambda private constructor(
    private val kind: Int,
    private val theme: FocusRequester,
    private val items: Any,
    private val state: MutableState<*>,
    private val host: Any,
    private val onSelect: Any,
    private val onAction: Any,
    private val context: Any?
) {

    /**
     * Guide-body form: items holds the list state, host the guide state and context the focus
     * manager, while theme is the focus requester of the channel list.
     */
    constructor(
        theme: FocusRequester,
        listState: LazyListState,
        state: MutableState<*>,
        guideState: GuideState,
        onSelect: Function1<*, *>,
        onAction: Function2<*, *, *>,
        focusManager: FocusManager
    ) : this(0, theme, listState, state, guideState, onSelect, onAction, focusManager)

    /**
     * Detail-button form: items holds the detail, host the coroutine scope, onSelect the selection
     * state and onAction the playback controller, while theme goes to the trailing button.
     */
    constructor(
        theme: FocusRequester,
        state: MutableState<*>,
        detail: MutableState<*>,
        scope: CoroutineScope,
        selectionState: MutableState<*>,
        playback: PlaybackController,
        context: Context
    ) : this(1, theme, detail, state, scope, selectionState, playback, context)

    @Composable
    operator fun invoke(scope: Any) {
        // The scope cast must match the kind, so passing the other layout's scope fails with a
        // ClassCastException.
        when (kind) {
            0 -> renderDetail(scope as ColumnScope)
            else -> renderFlowRow(scope as FlowRowScope)
        }
    }

    // -------- guide body: date and time slots header, then the channel list --------
    @Composable
    private fun renderDetail(scope: ColumnScope) {
        scope.GuideHeader()
        // The header reads the guide state from the composition local, while the channel list
        // below uses the one stored in host.
        val guideState = LocalGuideState.current
        // Starts as an empty list, and the producer reruns whenever guideState.timeSlots() returns
        // a different key. The remembered producer is rebuilt only when the guide state changes.
        val timeSlots = produceState<List<Any?>>(
            emptyList(),
            guideState.timeSlots(),
            remember(guideState) { TimeSlotsProducer(guideState) }
        )
        val dateText by remember {
            // The formatter and its zone are set once, when this block first runs. After that the
            // derived label recomputes only when state read inside DateLabelLambda changes.
            val formatter = com.google.firebase.auth.n_2.m("EEE d MMM").withZone(TimeZone.current())
            derivedStateOf(DateLabelLambda(guideState, formatter, 1))
        }
        // Width of a time slot, in pixels.
        val slotWidthPx = remember { with(guideState.metrics.density) { 32.dp.toPx() } }
        Row(
            modifier = Modifier
                .onFocusChanged(headerFocusHandler)
                .fillMaxWidth()
                .padding(start = 48.dp, top = 8.dp, bottom = 4.dp)
                .height(32.dp)
                .focusSection(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A fixed 120 dp width with one ellipsized line keeps the slot list starting at the
            // same place whatever the date text is.
            Text(
                text = dateText,
                modifier = Modifier.width(120.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelLarge
            )
            // Until the producer delivers slots, only the date label is shown in the header.
            if (timeSlots.value.isNotEmpty()) {
                OrientedList(
                    Modifier.fillMaxHeight().weight(1f),
                    guideState.timelineState,
                    PaddingValues(end = 48.dp),
                    ListOrientation.HORIZONTAL,
                    remember(timeSlots) { TimeSlotItems(timeSlots, slotWidthPx) }
                )
            }
        }
        // items is the LazyListState from the guide-body constructor; the same object drives this
        // column and is passed to the row content.
        val listState = items as LazyListState
        // The channel list takes 70% of the available height, gets focus through theme, takes its
        // focus properties from state and throttles key repeats to 100 ms.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.7f)
                .focusRequester(theme)
                .focusProperties(remember { StateFocusProperties(state, 8) })
                .throttleKeyRepeat(true, true, 100.milliseconds)
                .onFocusChanged(listFocusHandler)
                .focusable(),
            state = listState,
            contentPadding = PaddingValues(bottom = 27.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            content = ChannelRowsContent(
                host as GuideState,
                onSelect as Function1<*, *>,
                onAction as Function2<*, *, *>,
                context as FocusManager,
                listState,
                2
            )
        )
    }

    // -------- detail action buttons of the FlowRow --------
    @Composable
    private fun renderFlowRow(scope: FlowRowScope) {
        // Remembered once for this call site, so all buttons share one layout callback that writes
        // through state.
        val buttonModifier = remember { Modifier.onGloballyPositioned(DetailLayoutLambda(state, 1)) }
        @Suppress("UNCHECKED_CAST")
        val detail = items as MutableState<MediaDetail>
        // When progress is present the detail gets three action buttons, and otherwise one
        // fallback button; the trailing button is added in both cases.
        if (detail.value.progress != null) {
            Button(
                onClick = ScopeActionLambda(host as CoroutineScope, detail, onSelect as MutableState<*>, 9),
                modifier = buttonModifier,
                content = DetailButtonContents.primary
            )
            // One controller serves both DetailActionLambda buttons, which differ only by their
            // first argument, 0 or 1.
            val playback = onAction as PlaybackController
            Button(
                onClick = DetailActionLambda(0, detail, playback),
                modifier = buttonModifier,
                content = DetailButtonContents.secondary
            )
            Button(
                onClick = DetailActionLambda(1, detail, playback),
                modifier = buttonModifier,
                content = DetailButtonContents.tertiary
            )
        } else {
            Button(
                onClick = DetailItemLambda(onAction as PlaybackController, detail, 0),
                modifier = buttonModifier,
                content = DetailButtonContents.fallback
            )
        }
        // Always shown last. It alone carries the theme focus requester, so requesting theme
        // focuses this button.
        Button(
            onClick = ContextActionLambda(
                host as CoroutineScope,
                context as Context,
                detail,
                onSelect as MutableState<*>,
                4
            ),
            modifier = buttonModifier.focusRequester(theme),
            content = DetailButtonContents.trailing
        )
    }
}
