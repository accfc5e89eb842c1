package app.player

import app.billing.EventSource
import app.billing.RepositoryHolder
import app.di.DiContainer
import app.domain.entities.CatalogSpec
import app.domain.entities.EpisodesViewModel
import org.kodein.di.instance

/**
 * Fetches the title for the screen of the given view model from the repository;
 * null if the fetch fails.
 */
suspend fun fetchTitle(network: EpisodesViewModel): String? {
    // The cast throws if the bound RepositoryHolder is not also an EventSource.
    val repo = DiContainer.direct().instance<RepositoryHolder>()
    val spec = (repo as EventSource)
        .fetchSpec(network.screenSettings().screenId())
    // A failed fetch becomes null rather than throwing, so the title is null.
    val dataSpec: CatalogSpec? = spec.getOrNull()
    return dataSpec?.title()
}
