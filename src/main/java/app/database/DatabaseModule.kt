package app.database

import app.billing.BillingClientApi
import app.billing.BillingListener
import app.billing.BillingService
import app.billing.LocalSourceAccess
import app.billing.ProviderSource
import app.billing.RefreshSchedulerHolder
import app.billing.RemoteDataSource
import app.epg.EpgRepository
import app.sync.ChannelRepository
import app.sync.ChannelRepository2
import app.sync.DatabaseCleaner
import app.sync.RealmMovieStore
import app.sync.RealmSyncRepository
import app.sync.SeriesRepository
import app.sync2.CloudSyncManager
import app.home3.AppComponent
import billing.DataCleaner
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton

/**
 * The databases. The rest of app/di5's repositoryBindings joins this module when those
 * repositories build (see the README).
 */
val databaseModule: DI.Builder.() -> Unit = {
    bind<DatabaseOpener>() with provider { DatabaseOpener() }
    bind<EpgRepository>() with singleton { EpgRepository() }
    // The app component is served by the shared repository instance.
    bind<AppComponent>() with singleton { instance<EpgRepository>() }
    bind<BillingClientApi>() with provider { ChannelRepository2() }
    bind<ProviderSource>() with provider { ChannelRepository2() }
    bind<BillingListener>() with provider { RealmMovieStore() }
    bind<LocalSourceAccess>() with provider { SeriesRepository() }
    bind<BillingService>() with provider { RealmSyncRepository() }
    bind<RemoteDataSource>() with provider { ChannelRepository() }
    bind<DataCleaner>() with provider { DatabaseCleaner() }
    // The cloud sync, which the library's repositories push through after each write.
    bind<RefreshSchedulerHolder>() with singleton { CloudSyncManager() }
}
