package app.common

import app.channel.ChannelViewModel
import app.domain.entities.CatalogSpec
import app.groups.libraryChanges
import kotlinx.coroutines.flow.Flow

/** While [catalog] shows: once at first, then each time the library's live sections may have changed. */
class CatalogUpdates(private val viewModel: ChannelViewModel) {
    operator fun invoke(catalog: CatalogSpec?): Flow<Unit> = libraryChanges()
}
