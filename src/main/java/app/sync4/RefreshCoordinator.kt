/*
 * Starts the live, movies and series refresh jobs that the catalog spec enables. They share one
 * task and one results map, and each is launched on the IO dispatcher in the caller's scope, so
 * they run without being awaited here.
 */
package app.sync4

import app.domain.entities.CatalogSpec
import app.domain.entities.ContentType
import app.domain.entities.contentTypes
import fr.selleren.work.RefreshPlaylistTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class RefreshCoordinator(
    private val spec: CatalogSpec,
    private val task: RefreshPlaylistTask,
    private val results: MutableMap<ContentType, Int>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Each enabled content type is refreshed after a 3 second pause
        if (spec.contentTypes.live) {
            // The delays run one after another in this coroutine. With all three types enabled,
            // jobs start at about 3, 6 and 9 seconds, and invoke returns after about 9 seconds.
            delay(3000L)
            scope.launch(Dispatchers.IO, block = LiveRefreshJob(spec, task, results))
        }
        if (spec.contentTypes.movies) {
            delay(3000L)
            scope.launch(Dispatchers.IO, block = MoviesRefreshJob(spec, task, results))
        }
        if (spec.contentTypes.series) {
            delay(3000L)
            scope.launch(Dispatchers.IO, block = SeriesRefreshJob(spec, task, results))
        }
    }
}
