package app.home2

import app.domain.entities.CatalogSpec
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map

/** The playlists, keyed by their key, kept as the view model's resolved items (GroupsByKeyMapper, StoreMapUpdater). */
internal suspend fun HomeViewModel.observeGroups() {
    playlistResolver.observePlaylists()
        .map(GroupsByKeyMapper(2, null) as suspend (List<CatalogSpec>) -> Map<String, Any>)
        .collect(StoreMapUpdater(this, null) as suspend (Map<String, Any>) -> Unit)
}

/** No file tells where Home's card sections come from: they stay as the view model makes them, empty. */
internal suspend fun HomeViewModel.observeSections() = Unit
