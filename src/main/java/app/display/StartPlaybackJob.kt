/*
 * Fetches media for the view model's current stream on the IO dispatcher after a half-second
 * delay, then posts a clipped-stream notice on the main thread or passes a failure to the view
 * model.
 */
package app.display

import android.content.Context
import app.home3.MainThread
import app.notices.ShowClippedMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import player.media.ClipMode
import player.media.Player

internal class StartPlaybackJob(
    private val viewModel: PlayerViewModel,
    private val player: Player,
    private val context: Context,
) {
    suspend fun run() {
        // Without a current stream nothing is fetched.
        val streamId = viewModel.currentStream.value ?: return
        delay(500)

        withContext(Dispatchers.IO) {
            player.fetchMedia(streamId)
        }.fold(
            onSuccess = {
                when (it) {
                    ClipMode.Clipped -> MainThread.post(ShowClippedMessage(context))
                    else -> Unit
                }
            },
            onFailure = { viewModel.showError(it) },
        )
    }
}
