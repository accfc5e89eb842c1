package app.display

import app.domain.entities.Watchable
import kotlinx.coroutines.CoroutineScope
import player.media.Player

/**
 * Runs fetchMedia for the item and hands back its Result unchanged.
 */
internal class PlaybackLoadLambda(
    private val controller: Player,
    private val item: Watchable
) : suspend (CoroutineScope) -> Result<*> {
    override suspend fun invoke(scope: CoroutineScope): Result<*> {
        return controller.fetchMedia(item)
    }
}
