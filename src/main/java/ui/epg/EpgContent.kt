package ui.epg

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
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
import app.injection.KodeinInjection
import app.ranges.TimeRange
import app.timeline.DefaultDateFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant
import org.kodein.di.direct
import org.kodein.di.instance
import kotlin.math.roundToInt

/*
 * The guide as its screen (EpgScreen) composes it under its view model: the first commit's guide column (ScreenLambda,
 * kind 0: the header, the time slots and a row a channel, ContentLambda and ItemContentLambda) in the guide's margins.
 * A row is a channel with its programmes' cards (CardListBuilder) laid on the guide's time line, moved by the guide's
 * scroll (ScrollAnimator keeps the focused card in view). A card opens the programme's dialog (FetchAndDeliverSuspend)
 * and hands a replay chosen there to the screen; a channel's name plays it live.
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
    private val body: @Composable () -> Unit = {
        EpgGuide(listFocus, listState, listFocused, viewModel, onChannelClicked, onReplayClicked)
    }

    override fun invoke(composer: app.content.Composer, changed: Int) {
        unchecked<(Composer, Int) -> Unit>(body)(composer.real(), changed)
    }
}

/** A composable lambda as the function taking the composer and the change flags; cast without Kotlin's arity check. */
@Suppress("UNCHECKED_CAST")
internal fun <T> unchecked(lambda: Any): T = lambda as T

/**
 * What the guide's rows lay their cards on (ui/components' ChannelItem): pixels from the window's start, moved by the
 * guide's scroll.
 */
internal fun Modifier.onGuideTimeLine(x: Float, viewModel: EpgViewModel) = offset { IntOffset((x - viewModel.scrollState.value).roundToInt(), 0) }

/**
 * The guide column (ScreenLambda kind 0): focus it takes goes on to its channel list ([listFocus], the list EpgScreen's
 * effect enters), the list's rows get the screen's channel and replay callbacks.
 */
@Composable
private fun EpgGuide(
    listFocus: FocusRequester,
    listState: LazyListState,
    listFocused: MutableState<Boolean>,
    viewModel: EpgViewModel,
    onChannelClicked: Function1<*, *>,
    onReplayClicked: Function2<*, *, *>,
) {
    val data = viewModel.programState.value
    // Back to the current time whenever a group's window comes in.
    LaunchedEffect(data) { if (data != null) viewModel.scrollState.reset() }
    val focusManager = LocalFocusManager.current
    val column = remember(viewModel) {
        ScreenLambda(listFocus, listFocus, listState, listFocused, viewModel, onChannelClicked, onReplayClicked, focusManager)
    }
    Box(Modifier.fillMaxSize().padding(horizontal = 32.dp).testTag("Epg")) {
        column()
    }
}

/**
 * The width of a channel's name: with the row's 4 dp gap its cards start where the column's header starts its time
 * slots (ContentLambda: 48 dp in, after a 120 dp date and an 8 dp gap).
 */
internal val GuideChannelWidth = 172.dp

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
        modifier = Modifier.width(GuideChannelWidth).testTag("Epg.Group"),
    ) {
        Text(group?.name ?: "-", Modifier.padding(horizontal = 12.dp, vertical = 6.dp), maxLines = 1, overflow = TextOverflow.Ellipsis)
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

/** One programme's card (a part of it when it is long, or the gap between two): the first commit's, EpgCards.java. */
@Composable
fun EpgCards(scope: CoroutineScope, channel: ChannelWrapper, card: EpgCard, onReplayClicked: (ChannelWrapper, Replay) -> Unit) =
    EpgCards.EpgCardView(scope, channel, card, onReplayClicked, ComposerImpl.wrap(currentComposer), 0)

/** Loads the groups of the playlist the app shows into the guide (AppStateCollector), as the screen's effect. */
class LoadChannelsContinuation(private val viewModel: EpgViewModel, continuation: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AppStateCollector(viewModel).invoke(scope)
}
