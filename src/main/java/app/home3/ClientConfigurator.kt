package app.home3

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.UserAgent

/**
 * Installs the client plugins; the user agent comes from the stored preferences.
 */
internal class ClientConfigurator(
    private val preferences: Lazy<AppPreferences>,
) : (HttpClientConfig<*>) -> Unit {

    override fun invoke(p: HttpClientConfig<*>) {
        // Read once at configuration; later preference changes do not reach a client already
        // built.
        p.install(UserAgent) { agent = preferences.value.userAgent as String }
        p.install(Y7.L_2.d) { ConfigLambda.TIMEOUT_CONFIG(this) }
        p.install(Z7.g_2.c) { ConfigLambda.CONTENT_TYPE_CONFIG(this) }
    }
}
