/*
 * Refreshes the catalog's series content through the task's series repository. On success the
 * returned Int is stored under ContentType.Series in the shared results map; a failure is only
 * logged under the WORK tag.
 */
package app.sync4

import android.util.Log
import app.domain.entities.CatalogSpec
import app.domain.entities.ContentType
import fr.selleren.work.RefreshPlaylistTask
import kotlinx.coroutines.CoroutineScope

internal class SeriesRefreshJob(
    private val spec: CatalogSpec,
    private val task: RefreshPlaylistTask,
    private val results: MutableMap<ContentType, Int>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        task.seriesRepository.refresher.refresh(spec)
            .onSuccess { results[ContentType.Series] = it }
            .onFailure { Log.i("WORK", "", it) }
    }
}
