/*
 * Streams one playlist's items into a produceState scope: the loader must be an ItemLoader or the
 * cast throws, upstream runs on Dispatchers.Default, and each emission goes to StateSetter.
 */
package app.ui.actions

import androidx.compose.runtime.ProduceStateScope
import app.data.ItemLoader
import app.flow3.ItemEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

internal class LoadItemsAction(
    private val loader: ItemEntity,
    private val playlistId: String,
) {
    suspend operator fun invoke(state: ProduceStateScope<Any?>) {
        (loader as ItemLoader).load(playlistId)
            .flowOn(Dispatchers.Default)
            .collectLatest(StateSetter(state))
    }
}
