/*
 * Drives the player from the navigation state's current wrapper.
 */
package app.browse

import app.domain.entities.Replay
import player.media.Player
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.stateCollector(owner: NavigationState, signalsResponse: Player) {
    val current = owner.currentWrapper()
    // Any other wrapper type matches no branch and leaves the player as it is.
    when (current) {
        is LiveMarker -> signalsResponse.fetchMedia(current.wrapper.channel)
        is ReplayMarker -> signalsResponse.fetchMedia(Replay(current.getEpg(), current.wrapper.channel, current.getBegin()))
        // With no current wrapper, playback stops instead of loading new media.
        null -> signalsResponse.stop()
    }
}
