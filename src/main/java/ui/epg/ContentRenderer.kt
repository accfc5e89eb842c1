/*
 * Picks the screen body by kind. Kind 0 renders EpgCards with a scope, a channel wrapper, a card
 * and a replay callback; any other kind renders ScreenContent. The arguments are untyped, so a
 * caller that passes types not matching the kind gets a ClassCastException during composition.
 */
package ui.epg

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import app.browse.ChannelWrapper
import app.domain.entities.Replay
import app.ui.screen.ScreenConfig
import app.ui.screen.ScreenContent
import app.ui.screen.ScreenModel
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
@Composable
fun ContentRenderer(
    kind: Int,
    content: Any,
    contentArg: Any,
    theme: Any,
    action: Any,
) {
    when (kind) {
        0 -> EpgCards(
            content as CoroutineScope,
            contentArg as ChannelWrapper,
            theme as EpgCard,
            action as (ChannelWrapper, Replay) -> Unit,
        )
        else -> ScreenContent(
            content as ScreenModel,
            contentArg as ScreenConfig,
            theme as FocusRequester,
            action as FocusRequester,
        )
    }
}
