/*
 * Handles each emitted playback state by passing the player's current snapshot to the view model,
 * then acts on the navigation answer it returns.
 */
package app.display

import app.navigation.AppNavigator
import player.media.PlaybackState
import player.media.Player

internal class NavigationEventHandler(
    private val navigator: AppNavigator,
    private val viewModel: PlayerViewModel,
    private val controller: Player
) : suspend (PlaybackState) -> Unit {
    override suspend fun invoke(state: PlaybackState) {
        val result = viewModel.onStateChanged(controller.snapshot)

        when (result) {
            // Only GoBack moves the navigator; Stay and any other result leave the screen in
            // place.
            NavigationAction.GoBack -> navigator.navigateUp()
            NavigationAction.Stay -> Unit
            else -> {}
        }
    }
}
