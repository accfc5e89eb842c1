package app.provider

import app.billing.LocalSource
import app.billing.ProviderKind
import app.billing.RepositoryHolder
import app.domain.entities.CategoryKey
import app.injection.KodeinInjection
import app.mapping.sourceType
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * The provider that serves the title [id]: its playlist's, as the details page loads it; without its playlist, the
 * library's own store.
 */
suspend fun providerKindFor(id: CategoryKey): ProviderKind =
    runCatching { KodeinInjection.di.direct.instance<RepositoryHolder>().fetchPlaylist(id.playlistId).getOrThrow() }
        .map { it.providerData.sourceType() }
        .getOrElse { LocalSource.instance }
