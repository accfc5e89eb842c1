/*
 * Loads the page at pageIndex for the captured group and wraps the result with CatalogPager.of. On
 * each call it resolves the repository from Kodein, and it ignores its TrendingItem argument.
 */
package app.home3

import app.billing.EpisodeLoader
import app.billing.ReplayRepository
import app.data.loadPage
import app.domain.entities.Group
import app.domain.entities.SizedListAdapter
import app.domain.entities.CatalogPager as WriteResult
import app.injection.KodeinInjection
import org.kodein.di.direct
import org.kodein.di.instance

class PageFetchLambda(private val loader: Group, private val pageIndex: Int) : suspend (TrendingItem) -> Any? {

    override suspend operator fun invoke(item: TrendingItem): Any? = WriteResult.of(
        run {
            // The instance is bound as ReplayRepository but used as EpisodeLoader, so a binding of
            // another type throws ClassCastException.
            val repo = KodeinInjection.getKodein().direct.instance<ReplayRepository>() as EpisodeLoader
            // A failed load falls back to an empty list
            repo.loadPage(loader, pageIndex).getOrElse { SizedListAdapter(emptyList()) }
        }
    )
}
