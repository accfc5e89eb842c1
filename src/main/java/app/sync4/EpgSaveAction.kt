/*
 * Refreshes an EPG source through the data source, passing it a copy of the source whose last
 * refresh date is set to the current system time.
 */
package app.sync4

import app.billing.DataSource
import app.domain.entities.EpgSource
import app.domain.entities.copy
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.Clock

internal class EpgSaveAction(
    private val source: EpgSource,
    private val epgRepo: Lazy<DataSource>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        epgRepo.value.refresh(
            source.copy(
                lastRefreshDate = Clock.System.now()
            )
        )
    }
}
