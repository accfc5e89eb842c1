/*
 * Sends a GET through the settings store's client and returns the unread response, letting
 * RequestUrlBlock with argument 1 fill in the URL.
 */
package app.person

import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse

class ConfigLoader(val store: SettingsStore) {
    suspend fun load(): HttpResponse {
        val current = store.client
        return current.get {
            RequestUrlBlock(this, 1).invoke(url, url)
        }
    }
}
