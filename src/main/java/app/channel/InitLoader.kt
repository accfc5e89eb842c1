/*
 * Does the channel view model's first load and then keeps the list in step with catalog changes.
 * It publishes the first result and clears isLoading. Then it drops catalogs with an unchanged id,
 * follows CatalogUpdates for the newest catalog, re-resolves through StateLoader, and publishes
 * through UpdateUiReference.
 */
package app.channel

import app.common.CatalogUpdates

import app.domain.utils.AppStateImpl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.withContext

class InitLoader(private val viewModel: ChannelViewModel)
{
    suspend operator fun invoke(scope: CoroutineScope)
    {
        // initial update
        val initial = viewModel.resolveChannels()
        viewModel.updateUi(initial)
        // Cleared only after the first list is set, so the indicator never gives way to an empty
        // list.
        withContext(Dispatchers.Main) { viewModel.isLoading.value = false }

        // observe catalog changes and reload the list at most once a second
        (viewModel.appState as AppStateImpl)
            .currentCatalog
            .distinctUntilChangedBy(ContentTransitionLambda.catalogKey)
            .flatMapLatest { CatalogUpdates(viewModel)(it) }
            .mapLatest { UpdateTrigger()(it) }
            .debounce(1000L)
            .mapLatest { StateLoader(viewModel)(it) }
            .collectLatest { UpdateUiReference(viewModel)(it) }
    }
}
