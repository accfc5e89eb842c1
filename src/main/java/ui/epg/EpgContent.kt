package ui.epg

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.focused
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import app.billing.DataSource
import app.browse.ChannelWrapper
import app.content.ComposerImpl
import app.domain.entities.Replay
import app.flow3.ItemsState
import app.injection.KodeinInjection
import app.ranges.TimeRange
import app.timeline.DefaultDateFormatter
import com.rtx.nextv.R
import formatting.DateFormatters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant
import org.kodein.di.direct
import org.kodein.di.instance
import kotlin.math.roundToInt

/*
 * The guide's body, which its screen (EpgScreen) composes under its view model: the selected group and programme,
 * the time line, and a row a channel with its programmes' cards (CardListBuilder) laid on the same time line, moved
 * by the guide's scroll (ScrollAnimator keeps the focused card in view). A card opens the programme's dialog
 * (FetchAndDeliverSuspend) and hands a replay chosen there to the screen; a channel's name plays it live.
 */

/** The guide's body as EpgScreen composes it (a composable lambda taking the composer and the change flags). */
class EpgContent(
    private val exitFocus: FocusRequester,
    private val listFocus: FocusRequester,
    private val listState: LazyListState,
    private val listFocused: MutableState<Boolean>,
    private val viewModel: EpgViewModel,
    private val onChannelClicked: Function1<*, *>,
    private val onReplayClicked: Function2<*, *, *>,
    private val layoutDirection: LayoutDirection,
) : Function2<app.content.Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    private val body: @Composable () -> Unit = {
        EpgGuide(
            listFocus,
            listState,
            listFocused,
            viewModel,
            onChannelClicked as (ChannelWrapper) -> Unit,
            onReplayClicked as (ChannelWrapper, Replay) -> Unit,
        )
    }

    override fun invoke(composer: app.content.Composer, changed: Int) {
        unchecked<(Composer, Int) -> Unit>(body)(composer.real(), changed)
    }
}

/** A composable lambda as the function taking the composer and the change flags; cast without Kotlin's arity check. */
@Suppress("UNCHECKED_CAST")
internal fun <T> unchecked(lambda: Any): T = lambda as T

/** What the guide's rows are laid on: pixels from the window's start, moved by the guide's scroll. */
private fun Modifier.onTimeLine(x: Float, viewModel: EpgViewModel) = offset { IntOffset((x - viewModel.scrollState.value).roundToInt(), 0) }

@Composable
private fun EpgGuide(
    listFocus: FocusRequester,
    listState: LazyListState,
    listFocused: MutableState<Boolean>,
    viewModel: EpgViewModel,
    onChannelClicked: (ChannelWrapper) -> Unit,
    onReplayClicked: (ChannelWrapper, Replay) -> Unit,
) {
    val data = viewModel.programState.value
    // Back to the current time whenever a group's window comes in.
    LaunchedEffect(data) { if (data != null) viewModel.scrollState.reset() }
    Column(Modifier.fillMaxSize().padding(horizontal = 32.dp).testTag("Epg")) {
        GuideHeaderRow(viewModel)
        val timeLine = produceState<Any?>(emptyList<Any>(), data, StateLoader(viewModel))
        Row(Modifier.fillMaxWidth().height(28.dp)) {
            Box(Modifier.width(ChannelCellWidth))
            Box(Modifier.fillMaxHeight().weight(1f).clipToBounds()) {
                for (item in timeLine.value as List<*>) {
                    item as TimeLineItem
                    Text(
                        DateFormatters.time.formatInstant(item.instant),
                        Modifier.onTimeLine(item.x, viewModel).width(with(LocalDensity.current) { item.width.toDp() }),
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
        }
        val rows = viewModel.items.value as ItemsState
        if (data != null && rows.isEmpty()) {
            Text(stringResource(R.string.no_epg_found), Modifier.padding(16.dp))
        }
        LazyColumn(
            Modifier.fillMaxSize().focusRequester(listFocus).onFocusChanged { listFocused.value = it.hasFocus },
            state = listState,
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            items(rows, key = { (it.second as ChannelWrapper).channel.identifier.toString() }) { (_, row) ->
                ChannelRow(viewModel, row as ChannelWrapper, onChannelClicked, onReplayClicked)
            }
        }
    }
}

private val ChannelCellWidth = 180.dp

/** The guide's header: the selected group, and the selected programme's date and times. */
@Composable
internal fun GuideHeaderRow(viewModel: EpgViewModel) {
    val header = remember(viewModel) { HeaderTextSupplier(viewModel, DefaultDateFormatter, 0) }
    Row(Modifier.fillMaxWidth().height(40.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        GroupButton(viewModel)
        Text(header.text(), style = MaterialTheme.typography.labelLarge, modifier = Modifier.testTag("Epg.Header"))
    }
}

/** The selected group; a press shows the groups to pick another from. */
@Composable
private fun GroupButton(viewModel: EpgViewModel) {
    val group = viewModel.selectedGroup.value
    androidx.tv.material3.Surface(
        onClick = { viewModel.showGroups.value = true },
        modifier = Modifier.width(ChannelCellWidth).testTag("Epg.Group"),
    ) {
        Text(group?.name ?: "-", Modifier.padding(horizontal = 12.dp, vertical = 6.dp), maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/** A channel: its name (a press plays it live) and its programmes on the time line. */
@Composable
private fun ChannelRow(
    viewModel: EpgViewModel,
    channel: ChannelWrapper,
    onChannelClicked: (ChannelWrapper) -> Unit,
    onReplayClicked: (ChannelWrapper, Replay) -> Unit,
) {
    if (viewModel.programState.value == null) return
    val cards = channelCards(viewModel, channel)
    val scope = rememberCoroutineScope()
    Row(Modifier.fillMaxWidth().height(56.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        androidx.tv.material3.Surface(
            onClick = { onChannelClicked(channel) },
            modifier = Modifier.width(ChannelCellWidth).fillMaxHeight().testTag("Epg.Channel." + channel.channel.name),
        ) {
            Text(channel.channel.name, Modifier.padding(8.dp), maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
        Box(Modifier.fillMaxHeight().weight(1f).clipToBounds()) {
            for (card in cards) {
                // The card's tag stands on its place on the time line, focused while the card in it is.
                var cardFocused by remember { mutableStateOf(false) }
                Box(
                    Modifier.onTimeLine(card.x, viewModel).fillMaxHeight().width(with(LocalDensity.current) { card.width.toDp() })
                        .testTag("Epg.Card." + (card.epg.title ?: "") + "." + card.epg.begin.epochSeconds)
                        .onFocusChanged { cardFocused = it.hasFocus }.semantics { focused = cardFocused },
                ) {
                    EpgCards(scope, channel, card, onReplayClicked)
                }
            }
        }
    }
}

/** A channel's programmes' cards in the guide's window (none until they are loaded). */
@Composable
internal fun channelCards(viewModel: EpgViewModel, channel: ChannelWrapper): List<EpgCard> {
    val data = viewModel.programState.value ?: return emptyList()
    val cards by produceState(emptyList<EpgCard>(), channel, data) {
        val window = object : TimeRange {
            override val start: Instant = data.start
            override val endInclusive: Instant = data.maxDate
        }
        val repository = KodeinInjection.getKodein().direct.instance<DataSource>()
        val programmes = repository.filterByRange(channel.channel.identifier, window).getOrElse { emptyList() }
        @Suppress("UNCHECKED_CAST")
        value = withContext(Dispatchers.Default) {
            (CardListBuilder(programmes, window, viewModel.defaults, null) as suspend CoroutineScope.() -> Any?)(this)
        } as List<EpgCard>
    }
    return cards
}

/** What the guide's rows are laid on, as a row of another file places its cards. */
internal fun Modifier.onGuideTimeLine(x: Float, viewModel: EpgViewModel) = onTimeLine(x, viewModel)

/** The width of the guide's channel names. */
internal val GuideChannelWidth get() = ChannelCellWidth

/** One programme's card (a part of it when it is long, or the gap between two): the first commit's, EpgCards.java. */
@Composable
fun EpgCards(scope: CoroutineScope, channel: ChannelWrapper, card: EpgCard, onReplayClicked: (ChannelWrapper, Replay) -> Unit) =
    EpgCards.EpgCardView(scope, channel, card, onReplayClicked, ComposerImpl.wrap(currentComposer), 0)

/** Loads the groups of the playlist the app shows into the guide (AppStateCollector), as the screen's effect. */
class LoadChannelsContinuation(private val viewModel: EpgViewModel, continuation: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AppStateCollector(viewModel).invoke(scope)
}
