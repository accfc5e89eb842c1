/*
 * Loads programme data for one channel through the view model's resolver and returns it, or null
 * when the resolve fails. ProgramUpdater runs it as the suspend block it passes to withContext.
 */
package ui.epg

import resolvers.resolve
import app.domain.entities.CategoryItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.datetime.Clock
import app.billing.TvData
import kotlin.time.Duration

class ChannelLoader(
    val leftSource: Duration?,
    val rightSource: Duration?,
    val viewModel: EpgViewModel,
    val channel: CategoryItem,
) : suspend (CoroutineScope) -> TvData? {
    override suspend fun invoke(scope: CoroutineScope): TvData? {
        // Time window around the current instant, only when both bounds are given
        val range = if (leftSource != null && rightSource != null) {
            val now = Clock.System.now()
            (now - leftSource)..(now + rightSource)
        } else {
            null
        }

        return viewModel.resolver.resolve(channel, range).getOrNull()
    }
}
