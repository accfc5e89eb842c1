/*
 * Supplies a Kodein module body, applied as a DI.Builder extension, that maps billing, database
 * and EPG interfaces to concrete repository, store and cleaner classes. Singleton bindings build
 * one instance per container on first request and reuse it, while provider bindings build a fresh
 * instance on every lookup. Only RefreshSchedulerHolder, EpgRepository and AppComponent are
 * singletons.
 */
package app.di5

import app.billing.BillingClientApi
import app.billing.BillingListener
import app.billing.BillingService
import billing.DataCleaner
import app.billing.EntitlementMarker
import app.billing.LocalSourceAccess
import app.billing.ProviderSource
import app.billing.RefreshSchedulerHolder
import app.billing.RemoteDataSource
import app.database.DatabaseOpener
import app.epg.EpgRepository
import app.home3.AppComponent
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton
import storage.SyncRepository
import app.sync.ChannelRepository
import app.sync.ChannelRepository2
import app.sync.DatabaseCleaner
import app.sync.EpgSourceStore
import app.sync.RealmMovieStore
import app.sync.RealmSyncRepository
import sync.SeriesRepository

/**
 * ChannelRepository2 backs both BillingClientApi and ProviderSource, and because both are
 * providers, every lookup of either builds a separate instance, so the two never share state.
 */
public val repositoryBindings: DI.Builder.() -> Unit = {
    bind<RefreshSchedulerHolder>() with singleton { SyncRepository() }
    bind<BillingListener>() with provider { RealmMovieStore() }
    bind<LocalSourceAccess>() with provider { SeriesRepository() }
    bind<BillingClientApi>() with provider { ChannelRepository2() }
    bind<EntitlementMarker>() with provider { EpgSourceStore() }
    bind<BillingService>() with provider { RealmSyncRepository() }
    bind<ProviderSource>() with provider { ChannelRepository2() }
    bind<EpgRepository>() with singleton { EpgRepository() }
    // The app component is served by the shared repository instance.
    bind<AppComponent>() with singleton { instance<EpgRepository>() }
    bind<RemoteDataSource>() with provider { ChannelRepository() }
    bind<DataCleaner>() with provider { DatabaseCleaner() }
    bind<DatabaseOpener>() with provider { DatabaseOpener() }
}
