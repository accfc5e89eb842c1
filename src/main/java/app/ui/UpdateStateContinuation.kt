package app.ui

import androidx.compose.runtime.ProduceStateScope
import app.browse.ChannelWrapper
import app.domain.entities.CategoryItem
import app.domain.entities.CategoryKey
import app.domain.entities.Group
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the source categories on the IO dispatcher and publishes them as the state value.
 */
suspend fun ProduceStateScope<Map<CategoryKey, CategoryItem>>.updateSourcesState() {
    // The state keeps its previous value until loading finishes. A cancelled load never assigns a
    // value.
    value = withContext(Dispatchers.IO) { loadSources() }
}

/**
 * Loads the EPG of the given channel on the IO dispatcher and publishes it as the state value.
 */
suspend fun ProduceStateScope<List<Group>>.updateEpgState(item: ChannelWrapper) {
    // Same rule as above: the value changes only after fetchEpg returns.
    value = withContext(Dispatchers.IO) { fetchEpg(item) }
}
