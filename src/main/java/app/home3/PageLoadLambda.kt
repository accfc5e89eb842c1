/*
 * Returns one page of items for a typed group. Trending groups skip loading and return a list the
 * lazily supplied task manager already holds. Other groups resolve a service by their type, load
 * the page and wrap the outcome with CatalogPager.of.
 */
package app.home3

import app.data.loadPage
import app.domain.entities.SizedListAdapter
import app.domain.entities.Trending
import app.domain.entities.TypedItem
import app.domain.entities.CatalogPager as WriteResult

class PageLoadLambda(private val group: TypedItem, private val pageIndex: Int, private val lazyState: Lazy<TaskManager>) :
    suspend (Any?) -> Any? {
    override suspend operator fun invoke(value: Any?): Any? {
        // Trending groups are served from the lists the task manager already holds
        if (group is Trending) {
            // Ordinal 0 maps to primaryItems, 1 to secondaryItems and 2 to an
            // IllegalStateException. The lazy value is forced only on this path, and the list is
            // returned unwrapped.
            return when(group.getType().ordinal) {
                0 -> (lazyState.value as ListHolder).primaryItems.value
                1 -> (lazyState.value as ListHolder).secondaryItems.value
                2 -> throw IllegalStateException("")
                else -> throw NoWhenBranchMatchedException()
            }
        }
        return WriteResult.of(
            kotlin.run {
                val repo = resolveService(group.getType())
                // A failed load falls back to an empty list
                repo.loadPage(group, pageIndex).getOrElse { SizedListAdapter(emptyList()) }
            }
        )
    }
}
