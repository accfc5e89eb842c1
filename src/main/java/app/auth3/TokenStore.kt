/*
 * Keeps one auth token per playlist in playlist preferences as a small JSON object, and fetches a
 * new one over HTTP when needed. loadToken reads and parses the stored JSON and rejects an expired
 * token. On any such failure it calls fetchToken, which posts the auth form through
 * formSubmitCoroutine and parses the reply. The new token is then written back under the playlist
 * id.
 */
package app.auth3

import app.injection.KodeinInjection
import app.model.AuthToken
import app.network.AuthRequest
import app.network.ResponseErrorHandler
import app.domain.entities.CatalogSpec as Playlist
import app.domain.entities.OneStreamProvider
import app.preferences.PlaylistPreferences
import app.home3.parseJson
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.http.isSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.kodein.di.direct
import org.kodein.di.instance

object TokenStore {

    /**
     * Returns the cached token of [playlist] while it has not expired, otherwise fetches and caches a new one.
     */
    suspend fun loadToken(playlist: Playlist): Result<AuthToken> {
        val preferences: PlaylistPreferences by KodeinInjection.di.instance()
        return try {
            require(playlist.providerData is OneStreamProvider) { "Cannot find token for XtreamPlaylist" }

            // The `!!` turns a playlist with no stored token into a failure, so a first load goes
            // on to fetch.
            val cached = runCatching { preferences.getToken(playlist.id)!! }
                .mapCatching { stored ->
                    parseJson(stored)
                        .mapCatching { it.jsonObject }
                        .mapCatching { json ->
                            val token = json.getValue("token").jsonPrimitive.content
                            val expirationDate = json.getValue("expirationDate").jsonPrimitive.contentOrNull
                            AuthToken(token, expirationDate?.let { Instant.parse(it) })
                        }
                        .getOrThrow()
                }
                .mapCatching { token ->
                    val expirationDate = token.expirationDate
                    // A token with a null expiration date is never treated as expired.
                    if (expirationDate != null && expirationDate < Clock.System.now()) {
                        throw Exception("Token has expired")
                    }
                    token
                }
            // A missing, malformed or expired token all lead to a fresh fetch, and the cached
            // error is dropped.
            if (cached.exceptionOrNull() == null) {
                return cached
            }

            // The token is stored only after the fetch succeeds. A failed fetch or store becomes
            // the returned failure.
            runCatching {
                val token = fetchToken(AuthRequest(playlist.providerData.url))
                val json = buildJsonObject {
                    put("token", JsonPrimitive(token.token))
                    put("expirationDate", token.expirationDate?.let { JsonPrimitive(it.toString()) } ?: JsonNull)
                }
                preferences.setToken(playlist.id, json.toString())
                token
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun fetchToken(request: AuthRequest): AuthToken {
        val client: HttpClient by KodeinInjection.di.instance()
        val response = withContext(Dispatchers.IO) { formSubmitCoroutine(request) { client } }

        if (!response.status.isSuccess()) {
            val errorHandler = KodeinInjection.di.direct.instance<ResponseErrorHandler>()
            // A non-success status becomes the handler's error, which loadToken catches.
            throw errorHandler.createError(response)
        }

        // A body that is not a JSON object, or has no auth_token, throws here.
        val json = parseJson(response.body<String>()).getOrThrow().jsonObject
        val token = json.getValue("auth_token").jsonPrimitive.content
        var expirationDate: Instant? = null
        try {
            val date = json.getValue("exp_date").jsonPrimitive.contentOrNull
            if (date != null) {
                expirationDate = Instant.parse(date)
            }
        } catch (e: Throwable) {
            // a missing or unreadable expiration date leaves the token without one
        }
        return AuthToken(token, expirationDate)
    }
}
