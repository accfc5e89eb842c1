package app.injection

import app.billing.AccountCapability
import app.billing.BillingListener
import app.billing.BillingService
import app.billing.DataSource
import app.billing.EpgFetcher
import app.billing.GroupRepository
import app.billing.LocalSourceAccess
import app.billing.EventSource
import app.billing.PageRepository
import app.billing.ProductDetailsListener
import app.billing.ProviderAccess
import app.billing.ProviderSource
import app.billing.ProviderKind
import app.billing.ProviderType
import app.billing.PurchaseMap
import app.billing.PurchaseRepository
import app.billing.ReplayRepository
import app.billing.RepoHolder
import app.billing.Repository2
import app.billing.RepositoryHolder
import app.billing.StreamSourceProvider
import app.home3.DefaultPlaylistRepository
import app.person.SettingsStore
import app.preview.PlaylistSelection
import app.preview.PreviewProvider
import app.sync.EpgSourceStore
import app.home3.HomeState
import app.home3.HomeStateHolder
import app.home3.PlayerState
import app.settings.AppSettings
import app.settings.PlaylistEmitter
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import org.kodein.di.DI
import org.kodein.di.DirectDIAware
import org.kodein.di.bind
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton

/** The domain's objects; see the README for the bindings that join when their areas build. */
@OptIn(ExperimentalCoroutinesApi::class)
val domainModule: DI.Builder.() -> Unit = createDependencyInjectionModule {
    // The playlists: their store, and the repository that lists, creates, changes, deletes and refreshes them.
    bind<EpgSourceStore>() with singleton { EpgSourceStore() }
    bind<EventSource>() with singleton { EventSource() }
    bind<RepositoryHolder>() with singleton { instance<EventSource>() }
    bind<app.billing.PlaylistResolver>() with singleton { instance<EventSource>() }
    // The playlist picked in the picker becomes the one the app shows.
    bind<PreviewProvider>() with singleton { PlaylistSelection(instance()) }
    // The playlist the app shows: the one last picked, as the playlists repository has it; none until one is.
    bind<HomeState>() with singleton {
        val settings = instance<PlayerState>() as AppSettings
        val container = di
        HomeStateHolder(
            PlaylistEmitter(settings).items.flatMapLatest { id ->
                if (id == null) {
                    flowOf(null)
                } else {
                    container.direct.instance<RepositoryHolder>().observePlaylists()
                        .map { playlists -> playlists.firstOrNull { it.id == id } }
                }
            }
        )
    }
    // The app's state, told by the library's repositories after each write.
    bind<DefaultPlaylistRepository>() with singleton {
        DefaultPlaylistRepository((instance<HomeState>() as HomeStateHolder).h)
    }
    // The categories of the playlists, and the providers' downloads of them.
    bind<PageRepository>() with singleton {
        PageRepository(
            instance<BillingService>(),
            byProvider<Any?, PurchaseRepository>(),
        )
    }
    // The live channels with their groups, and the providers' downloads of them.
    bind<ReplayRepository>() with singleton {
        ReplayRepository(
            instance<ProviderSource>(),
            byProvider<Any?, StreamSourceProvider>(),
        )
    }
    bind<GroupRepository>() with singleton { instance<ReplayRepository>() }
    // The movies and the series, of the library and of the providers.
    bind<PurchaseMap>() with singleton {
        PurchaseMap(
            instance<BillingListener>(),
            byProvider<ProviderKind, ProductDetailsListener>() + (ProviderType.Tmdb to instance<ProductDetailsListener>(tag = ProviderType.Tmdb)),
        )
    }
    bind<RepoHolder>() with singleton {
        RepoHolder(
            instance<LocalSourceAccess>(),
            byProvider<ProviderKind, ProviderAccess>() + (ProviderType.Tmdb to instance<SettingsStore>()),
        )
    }
    // The EPG sources and the guide, over the sources' store; a source's guide downloaded by the fetcher.
    bind<DataSource>() with singleton { Repository2(instance(), instance()) }
    bind<AccountCapability>() with singleton { EpgFetcher() }
}

/** A service of each provider kind, bound under its tag; keyed as the repository's map is. */
@Suppress("UNCHECKED_CAST")
private inline fun <K, reified T : Any> DirectDIAware.byProvider(): Map<K, Any> =
    listOf(ProviderType.Xtream, ProviderType.OneStream).associate { it as K to instance<T>(tag = it) }
