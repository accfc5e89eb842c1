package app.tmdb

import app.billing.BillingListener
import app.billing.ProviderDataSource
import app.di.modules.tmdbRepositoryModule
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider

/** TMDB's movies, series and people (app/di/modules), and the movie table as TMDB's movies read a stored movie. */
val tmdbModule: DI.Builder.() -> Unit = {
    tmdbRepositoryModule()()
    bind<ProviderDataSource>() with provider { instance<BillingListener>() }
}
