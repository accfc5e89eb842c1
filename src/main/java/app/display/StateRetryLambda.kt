/*
 * Reloads the current item after recording how far playback had got, and reports any load failure
 * to the view model.
 */
package app.display

import app.domain.entities.ChannelEntry
import app.domain.entities.Channel
import app.domain.entities.Episode
import app.domain.entities.Playback
import app.domain.entities.Replay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import player.media.Player

internal class StateRetryLambda(private val viewModel: PlayerViewModel, private val controller: Player) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var item = viewModel.currentItem.value

        // Episodes and channel entries are copied with a Playback stamped now, holding the current
        // position and duration, so the reload keeps that progress.
        item = when (item) {
            is Episode ->
                item.copy(
                    playback =
                        Playback(
                            Clock.System.now(),
                            controller.snapshot.currentPosition,
                            controller.snapshot.duration.value,
                        )
                )
            is ChannelEntry ->
                item.copy(
                    playback =
                        Playback(
                            Clock.System.now(),
                            controller.snapshot.currentPosition,
                            controller.snapshot.duration.value
                        )
                )
            is Replay -> item
            is Channel, null -> return
            else -> return
        }

        // Waits 500 ms before reloading; if the coroutine is cancelled during this delay, no load
        // happens.
        delay(500L)

        // The fetch runs on IO; a success is ignored here and only the exception of a failed
        // Result reaches setError.
        val result = withContext(Dispatchers.IO, PlaybackLoadLambda(controller, item))
        result.exceptionOrNull()?.let(viewModel::setError)
    }
}
