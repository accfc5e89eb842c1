/*
 * Each time it is invoked, pushes the player's current snapshot into the view model's
 * onStateChanged.
 */
package app.display

import player.media.Player

internal class LoadStateCollector(
    private val viewModel: PlayerViewModel,
    private val controller: Player
) : suspend () -> Unit
{
    override suspend fun invoke() {
        viewModel.onStateChanged(controller.snapshot)
    }
}
