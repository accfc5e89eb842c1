package app.content

import app.billing.ExternalData
import app.domain.entities.CategoryKey
import app.home3.PlayerState
import app.person.MediaDetailsLoader
import app.person.TmdbShowRepository
import kotlinx.coroutines.CoroutineScope

/** A movie's extras from TMDB: its recommendations and similar titles that the library holds, and its cast. */
object CatalogViewState {
    suspend fun fetchItem(scope: CoroutineScope, key: CategoryKey, repository: TmdbShowRepository, settings: PlayerState): ExternalData =
        with(MediaDetailsLoader(key, repository, lazyOf(settings))) { scope.loadDetails() }
}
