/*
 * Loads the given item through the player and returns its Result as-is, leaving any failure for
 * the caller to handle.
 */
package app.display

import app.domain.entities.Watchable
import kotlinx.coroutines.CoroutineScope
import player.media.Player

internal class ResultWrappingLambda(private val controller: Player, private val item: Watchable) :
    suspend (CoroutineScope) -> Result<*> {
    override suspend fun invoke(scope: CoroutineScope): Result<*> {
        return controller.fetchMedia(item)
    }
}
