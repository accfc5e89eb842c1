/*
 * Looks up a data source by playlist name, asks it for a delay and returns that Long. A failed
 * lookup throws its error at once, and a failed fetchDelay result is rethrown after the save step
 * is skipped.
 */
package app.sync4

import app.billing.DataSource
import app.data.DataWriteContext
import app.di.appDI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import org.kodein.di.instance

internal class SourceIdFetchLambda(
    private val playlist: String
) : suspend (CoroutineScope) -> Long {

    override suspend fun invoke(scope: CoroutineScope): Long {
        val resolver: DataSource by appDI.instance()
        val source = resolver.fetchByName(playlist).getOrThrow()
        val result = resolver.fetchDelay(source)
        if (result.isSuccess) {
            // Store the new refresh date only when the refresh succeeded
            withContext(DataWriteContext, EpgSaveAction(source, lazyOf(resolver)))
        }
        return result.getOrThrow()
    }
}
