/*
 * Sends a GET through the settings store's client, with SearchUrlBuilder configuring the URL from
 * the given request source, and returns the unread response.
 */
package app.person

import app.search.SearchUrlBuilder
import app.source.RequestSource
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse

class ConfigLoaderWithSource(val store: SettingsStore, val source: RequestSource) {
    suspend fun load(): HttpResponse {
        val current = store.client
        return current.get {
            SearchUrlBuilder(this, source).invoke(url, url)
        }
    }
}
