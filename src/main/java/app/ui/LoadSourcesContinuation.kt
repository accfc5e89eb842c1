package app.ui

import app.billing.PageRepository
import app.billing.RepositoryHolder
import app.di.appDi
import app.domain.entities.CategoryItem
import app.domain.entities.CategoryKey
import app.domain.entities.ContentType
import kotlinx.coroutines.CoroutineScope
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * Loads the live categories of every source, keyed by category id.
 * A source whose request fails contributes no categories.
 */
suspend fun CoroutineScope.loadSources(): Map<CategoryKey, CategoryItem> {
    val repo = appDi().direct.instance<RepositoryHolder>()

    // associateBy keeps the last category when two share an id.
    return repo.source().flatMap {
        val epgSourceRepository = appDi().direct.instance<PageRepository>()
        // A failed fetch adds an empty list, so one bad source does not fail the whole load.
        epgSourceRepository.fetchItems(ContentType.Live, it).getOrDefault(emptyList())
    }.associateBy { it.id }
}
