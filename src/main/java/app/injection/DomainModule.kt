package app.injection

import app.billing.BillingService
import app.billing.PageRepository
import app.billing.ProviderType
import app.billing.PurchaseRepository
import app.billing.RepositoryHolder
import app.home3.DefaultPlaylistRepository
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
import org.kodein.di.bind
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.singleton

/** The domain's objects; see the README for the bindings that join when their areas build. */
@OptIn(ExperimentalCoroutinesApi::class)
val domainModule: DI.Builder.() -> Unit = createDependencyInjectionModule {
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
            mapOf(
                ProviderType.Xtream to instance<PurchaseRepository>(tag = ProviderType.Xtream),
                ProviderType.OneStream to instance<PurchaseRepository>(tag = ProviderType.OneStream),
            ),
        )
    }
}
