package ui.components

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.focused
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import app.browse.ChannelWrapper
import app.domain.entities.Epg
import app.domain.entities.Replay
import kotlinx.coroutines.launch
import ui.epg.EpgCards
import ui.epg.EpgScreen
import ui.epg.EpgViewModel
import ui.epg.FocusRetrySuspend
import ui.epg.GuideChannelWidth
import ui.epg.channelCards
import ui.epg.onGuideTimeLine

/*
 * A guide row as the guide's lowered row content calls it (ui/epg's ItemContentLambda): the channel's name (a press
 * plays it live) and its programmes' cards on the guide's time line (the first commit's card, EpgCards: a card in
 * focus the selected programme, a press its dialog, a replay chosen there the screen's). Back goes through the focus
 * retry (back to the first row, or up from it). The row's two callbacks are the screen's (EpgScreen hands them on
 * through the guide column, ScreenLambda kind 0, and its body, ContentLambda): a channel pressed, and a channel's
 * replay chosen.
 */

/** The row, the composer and its change bits passed by hand. */
internal fun ChannelItem(
    modifier: Modifier,
    requester: FocusRequester,
    channel: ChannelWrapper,
    retry: FocusRetrySuspend,
    onItemSelected: (Epg?) -> Unit,
    onItemAction: (View, Epg?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    unchecked<(ChannelItemCall, Composer, Int) -> Unit>(row)(
        ChannelItemCall(modifier, requester, channel, retry, unchecked(onItemSelected), unchecked(onItemAction)),
        composer,
        0,
    )
}

private class ChannelItemCall(
    val modifier: Modifier,
    val requester: FocusRequester,
    val channel: ChannelWrapper,
    val retry: FocusRetrySuspend,
    val onChannelClicked: (ChannelWrapper) -> Unit,
    val onReplayClicked: (ChannelWrapper, Replay) -> Unit,
)

private val row: @Composable (ChannelItemCall) -> Unit = { call -> ChannelRowItem(call) }

/** A composable lambda (or a callback) as the type its caller takes; cast without Kotlin's arity check. */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(lambda: Any): T = lambda as T

@Composable
private fun ChannelRowItem(call: ChannelItemCall) {
    val viewModel = EpgScreen.primaryConfig.local().current as EpgViewModel
    val channel = call.channel
    val cards = channelCards(viewModel, channel)
    val scope = rememberCoroutineScope()
    Row(
        call.modifier
            .fillMaxWidth()
            .height(56.dp)
            .focusRequester(call.requester)
            .onPreviewKeyEvent {
                if (it.key != Key.Back) return@onPreviewKeyEvent false
                if (it.type == KeyEventType.KeyUp) scope.launch { call.retry.run() }
                true
            },
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Surface(
            onClick = { call.onChannelClicked(channel) },
            modifier = Modifier.width(GuideChannelWidth).fillMaxHeight().testTag("Epg.Channel." + channel.channel.name),
        ) {
            Text(channel.channel.name, Modifier.padding(8.dp), maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
        Box(Modifier.fillMaxHeight().weight(1f).clipToBounds()) {
            for (card in cards) {
                // The card's tag stands on its place on the time line, focused while the card in it is.
                var cardFocused by remember { mutableStateOf(false) }
                Box(
                    Modifier.onGuideTimeLine(card.x, viewModel).fillMaxHeight().width(with(LocalDensity.current) { card.width.toDp() })
                        .testTag("Epg.Card." + (card.epg.title ?: "") + "." + card.epg.begin.epochSeconds)
                        .onFocusChanged { cardFocused = it.hasFocus }.semantics { focused = cardFocused },
                ) {
                    EpgCards(scope, channel, card, call.onReplayClicked)
                }
            }
        }
    }
}
