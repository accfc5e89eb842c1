package app.detail

import androidx.compose.runtime.State
import app.domain.entities.EpisodeDetail
import app.navigation.AppNavigator
import app.navigation.PlayerDestination

/** Opens the player for the current episode, passing [fromStart] to the destination. */
internal class ReportPlaybackLambda(
    private val fromStart: Boolean,
    private val episodeState: State<EpisodeDetail>,
    private val navigator: AppNavigator,
) : () -> Unit {
    override fun invoke() {
        // The ids are read when the lambda runs, not when it is built, so the latest episode state
        // is used.
        navigator.navigate(
            PlayerDestination(episodeState.value.episodeId, episodeState.value.seriesId, fromStart),
            null,
        )
    }
}
