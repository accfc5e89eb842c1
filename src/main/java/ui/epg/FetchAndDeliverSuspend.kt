/*
 * Asks the navigator for a web result for the card's programme on the wrapper's channel. The
 * callback receives the wrapper and the replay only for a ClassTypeResult; ClassTypeNone returns
 * without calling anything.
 */
package ui.epg

import app.browse.ChannelWrapper
import app.navigation.AppNavigator
import app.ui.epgdetail.ClassTypeNone
import app.ui.epgdetail.ClassTypeResult
import app.domain.entities.Replay

internal class FetchAndDeliverSuspend(
    private val navigator: AppNavigator,
    private val wrapper: ChannelWrapper,
    private val card: EpgCard,
    private val onResult: (ChannelWrapper, Replay) -> Unit,
) {
    suspend fun run() {
        val result = navigator.requestWebResult(wrapper.channel, card.epg)
        when (result) {
            ClassTypeNone -> return
            is ClassTypeResult -> {
                onResult(wrapper, result.replay())
            }
        }
    }
}
