/*
 * Fetches watch progress for the episode held in detailState, using an EpisodeRepository resolved
 * from the app's Kodein container. On success it stores the progress in a copy of the detail; on
 * failure it records the error in loadError.
 */
package app.detail

import androidx.compose.runtime.MutableState
import app.data.EpisodeRepository
import app.di.appDI
import app.domain.entities.EpisodeDetail
import app.domain.entities.SeriesKey
import kotlinx.coroutines.CoroutineScope
import org.kodein.di.direct
import org.kodein.di.instance

/** Loads the watch progress through the DI-provided repository; records the error if it failed. */
internal class LoadEpisodeDetailCoroutine(
    private val detailState: MutableState<EpisodeDetail>,
    private val loadError: MutableState<Throwable?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val key = SeriesKey(detailState.value.seriesId)
        val repository: EpisodeRepository = appDI().direct.instance()
        val result = repository.loadProgress(detailState.value.episodeId, key)
        result.exceptionOrNull()?.let { loadError.value = it }
        // detailState is read again when the result arrives, so other fields changed during the
        // load are kept and only progress is replaced.
        result.onSuccess { progress ->
            detailState.value = detailState.value.copy(progress = progress)
        }
    }
}
