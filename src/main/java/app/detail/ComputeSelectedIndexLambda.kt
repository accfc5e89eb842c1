package app.detail

import androidx.compose.runtime.State
import app.domain.entities.EpisodeDetail
import app.navigation.AppNavigator
import app.navigation.PlayerDestination
import app.time.earliest
import kotlinx.datetime.Instant

/** Builds the initial selection: the most recently watched episode and the season it belongs to. */
private class ComputeSelectedIndexLambda(
    private val viewModel: DetailViewModel,
    private val seasons: State<List<Pair<*, SeasonItem>>>,
) : () -> DetailSelection {
    override fun invoke(): DetailSelection {
        val episodes = viewModel.episodes()
        // Stays -1 when there are no episodes, and getOrNull then yields null.
        var latestIndex = -1
        if (episodes.isNotEmpty()) {
            var latest: Instant? = null
            for (index in 0 until episodes.size) {
                // Episodes without progress count as watched at the earliest possible time.
                val watchedAt = episodes[index].second.progress?.watchedAt ?: Instant.earliest()
                // The strict comparison keeps the first of equal timestamps. For example,
                // watchedAt [t1, t3, t3] selects index 1. With no progress anywhere, index 0 wins.
                if (latest == null || watchedAt > latest) {
                    latestIndex = index
                    latest = watchedAt
                }
            }
        }
        val latestEpisode = viewModel.episodes().getOrNull(latestIndex)?.second
        val selection = DetailSelection()
        var seasonIndex = 0
        // Without progress the season stays 0. indexOfFirst gives -1 if no season matches.
        if (latestEpisode?.progress != null) {
            seasonIndex = seasons.value.indexOfFirst { it.second.id == latestEpisode.seasonId }
        }
        selection.seasonIndex.intValue = seasonIndex
        // This can be 0 even when no episode has progress.
        selection.episodeIndex.intValue = latestIndex
        return selection
    }
}

/** Opens the player for the current episode without starting from the beginning. */
private class PlayEpisodeLambda(
    private val navigator: AppNavigator,
    private val episodeState: State<EpisodeDetail>,
) : () -> Unit {
    override fun invoke() {
        // fromStart is always false here.
        navigator.navigate(
            PlayerDestination(episodeState.value.episodeId, episodeState.value.seriesId, false),
            null,
        )
    }
}
