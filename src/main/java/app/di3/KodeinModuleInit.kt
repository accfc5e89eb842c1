/*
 * Registers the dependency bindings: seven interfaces, each tagged ProviderType.Xtream, map to
 * concrete implementations, and one untagged HttpClient is shared by the graph. Callers must ask
 * for the tagged types with that same tag, because an untagged lookup does not match a tagged
 * binding.
 */
package app.di3

import app.billing.CredentialsValidator
import app.billing.CatalogLoader
import app.billing.ProductDetailsListener
import app.billing.ProviderAccess
import app.billing.ProviderType
import app.billing.PurchaseRepository
import app.billing.StreamSourceProvider
import app.domain.entities.DataSource
import app.injection.createDependencyInjectionModule
import app.series.EpisodeFetcher
import app.series.MovieRepository
import app.series.SeriesSource
import app.series.XtreamClient
import app.series.XtreamLoginService
import app.xtream.parser.PlaylistUrlResolver
import app.xtream.parser.StreamInfoResolver
import http.HttpClient
import http.HttpClientBuilder
import org.kodein.di.bind
import org.kodein.di.provider
import org.kodein.di.singleton

/**
 * Because every tagged binding uses provider, state kept in one fetched instance is never seen by
 * the next retrieval.
 */
val diModule = createDependencyInjectionModule {
    // Xtream implementations, a new instance on every retrieval
    bind<PurchaseRepository>(tag = ProviderType.Xtream) with provider {
        EpisodeFetcher()
    }
    bind<StreamSourceProvider>(tag = ProviderType.Xtream) with provider {
        XtreamClient()
    }
    bind<ProductDetailsListener>(tag = ProviderType.Xtream) with provider {
        MovieRepository()
    }
    bind<ProviderAccess>(tag = ProviderType.Xtream) with provider {
        SeriesSource()
    }
    bind<CredentialsValidator>(tag = ProviderType.Xtream) with provider {
        XtreamLoginService()
    }
    bind<DataSource>(tag = ProviderType.Xtream) with provider {
        PlaylistUrlResolver()
    }
    bind<CatalogLoader>(tag = ProviderType.Xtream) with provider {
        StreamInfoResolver()
    }
    // One shared client for the whole graph
    bind<HttpClient>() with singleton {
        // Created on first request and then reused; the flags are assigned inside apply so they
        // are set before build() runs.
        HttpClientBuilder().apply {
            enableCache = true
            enableRetry = true
        }.build()
    }
}
