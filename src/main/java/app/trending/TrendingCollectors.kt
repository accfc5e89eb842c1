package app.trending

import app.flow3.ItemsState
import app.home2.HomeViewModel
import kotlin.coroutines.Continuation

/**
 * Home's rows from the trending view model's daily rows (collectTrending), as app/channel's ItemsUpdater sets them from
 * the channel rows.
 */
internal class TrendingCollector(
    private val source: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (ItemsState) -> Unit {
    override suspend fun invoke(rows: ItemsState) {
        source.playlists.value = rows
    }
}

/**
 * Home's groups from the trending view model's destinations (collectState), as app/channel's ItemsUpdater sets them
 * after the rows.
 */
internal class StateCollector(
    private val source: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (ItemsState) -> Unit {
    override suspend fun invoke(groups: ItemsState) {
        source.groups.value = groups
    }
}
