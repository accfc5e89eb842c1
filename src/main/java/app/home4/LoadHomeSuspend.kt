/*
 * Streams featuredRows as a flow. Each change is prepared by HomeRowsUtils, wrapped in ItemsState
 * and debounced by 500 ms, so a burst of map writes emits once. This work runs on Dispatchers.IO,
 * and the result is passed to CollectHomeSections.
 */
package app.home4

import androidx.compose.runtime.snapshotFlow
import app.flow3.ItemsState
import app.rows.HomeRowsHolder
import app.home2.HomeRowsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

internal suspend fun HomeViewModel.loadHome(rows: HomeRowsHolder) {
    HomeRowsUtils.prepare(snapshotFlow(HomeSectionsBuilder(this, 0)))
        .mapLatest(::ItemsState)
        .debounce(500L)
        .flowOn(Dispatchers.IO)
        .collectLatest(CollectHomeSections(rows))
}
