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
import androidx.compose.runtime.rememberCoroutineScope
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
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import app.browse.ChannelWrapper
import app.domain.entities.Epg
import kotlinx.coroutines.launch
import ui.epg.EpgScreen
import ui.epg.EpgViewModel
import ui.epg.FocusRetrySuspend
import ui.epg.GuideChannelWidth
import ui.epg.channelCards
import ui.epg.onGuideTimeLine

/*
 * A guide row as the guide's lowered row content calls it (ui/epg's ItemContentLambda): the channel's name and its
 * programmes on the guide's time line. A programme in focus is the row's selected one, a press its action (with the
 * view it was pressed in); Back goes through the focus retry (back to the first row, or up from it).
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
        ChannelItemCall(modifier, requester, channel, retry, onItemSelected, onItemAction),
        composer,
        0,
    )
}

private class ChannelItemCall(
    val modifier: Modifier,
    val requester: FocusRequester,
    val channel: ChannelWrapper,
    val retry: FocusRetrySuspend,
    val onItemSelected: (Epg?) -> Unit,
    val onItemAction: (View, Epg?) -> Unit,
)

private val row: @Composable (ChannelItemCall) -> Unit = { call -> ChannelRowItem(call) }

/** A composable lambda as the function taking the composer and the change bits; cast without Kotlin's arity check. */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(lambda: Any): T = lambda as T

@Composable
private fun ChannelRowItem(call: ChannelItemCall) {
    val viewModel = EpgScreen.primaryConfig.local().current as EpgViewModel
    val cards = channelCards(viewModel, call.channel)
    val scope = rememberCoroutineScope()
    val view = LocalView.current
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
        Text(
            call.channel.channel.name,
            Modifier.width(GuideChannelWidth).padding(8.dp),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        Box(Modifier.fillMaxHeight().weight(1f).clipToBounds()) {
            for (card in cards) {
                val program = card.epg
                Surface(
                    onClick = { call.onItemAction(view, program) },
                    modifier = Modifier
                        .onGuideTimeLine(card.x, viewModel)
                        .fillMaxHeight()
                        .width(with(LocalDensity.current) { card.width.toDp() })
                        .padding(horizontal = 1.dp)
                        .onFocusChanged { if (it.isFocused) call.onItemSelected(program) },
                ) {
                    Text(
                        program.title ?: "",
                        Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
        }
    }
}
