package http

import app.home3.ClientConfigurator
import app.home3.PlayerState
import app.injection.KodeinInjection
import app.settings.AppSettings
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.cache.HttpCache
import org.kodein.di.direct
import org.kodein.di.instance

/** Builds the app's HTTP client: its plugins (ClientConfigurator), and the cache and retry when enabled. */
class HttpClientBuilder {
    var enableCache = false
    var enableRetry = false

    fun build(): HttpClient = HttpClient(CIO) {
        ClientConfigurator(lazy { KodeinInjection.di.direct.instance<PlayerState>() as AppSettings })(this)
        if (enableCache) install(HttpCache)
        if (enableRetry) install(HttpRequestRetry)
    }
}
