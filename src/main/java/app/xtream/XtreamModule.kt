package app.xtream

import http.HttpClient
import http.HttpClientBuilder
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton

/** See the README for the bindings that join this module when their areas build. */
val xtreamModule: DI.Builder.() -> Unit = {
    // The app's one HTTP client, as app/di3 binds it.
    bind<HttpClient>() with singleton { HttpClientBuilder().apply { enableCache = true; enableRetry = true }.build() }
}
