/*
 * Passes a fresh player snapshot to the view model's settings loader.
 */
package app.display

import player.media.Player

suspend fun settingsLoadCoroutine(
    viewModel: PlayerViewModel,
    player: Player,
): Unit {
    val settings = player.snapshot()
    viewModel.loadSettings(settings)
}
