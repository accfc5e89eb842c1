/*
 * Runs a sign-in in two phases. startLogin builds a login request for a store, and awaitLogin
 * takes that request back and waits for a credential. For Apple, a random nonce goes into a server
 * URL, and the same nonce names the message topic that later carries the ID token. For Google, a
 * device code is requested, then the token endpoint is polled at the returned interval until the
 * user approves. Failures inside either call, such as bad status codes or missing JSON keys, come
 * back as a failed Result instead of being thrown.
 */
package app.auth2

import app.account.AppleCredential
import app.account.GoogleCredential
import app.billing.Store
import app.injection.KodeinInjection
import app.network.subscribeTopic
import app.security.SecureManager
import fr.selleren.domain.jni.MyFFMpegJni
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.Url
import io.ktor.http.appendPathSegments
import io.ktor.http.isSuccess
import io.ktor.http.path
import java.util.UUID
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.yield
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import org.kodein.di.direct
import org.kodein.di.instance

object AuthManager {
    /**
     * Returns the object that awaitLogin expects next. The Apple branch makes no network call and
     * only builds a URL, while the Google branch makes one POST.
     */
    suspend fun startLogin(
        store: Store,
    ): Result<CatalogFetchAction> = runCatching {
        when (store) {
            Store.Apple -> {
                val secureManager: SecureManager by KodeinInjection.getKodein().di.instance()
                // Keeps the first dash-separated group of a random UUID, eight hex characters:
                // "3f2a9c1e-..." gives "3f2a9c1e".
                val nonce = UUID.randomUUID().toString().split("-").first()
                // The secure manager is resolved before the native base URL is read
                val url = Url(secureManager.run { MyFFMpegJni.NBURL() })
                // Appends auth/apple/<nonce> to the base URL's path. awaitLogin listens on a topic
                // named with this same nonce, so the two must match.
                val url2 = URLBuilder(url)
                    .appendPathSegments("auth", "apple", nonce)
                    .build()
                AppleLogin(url2, nonce)
            }
            Store.Google -> {
                val body = URLBuilder().apply {
                    protocol = URLProtocol.HTTPS
                    host = "oauth2.googleapis.com"
                    path("device", "code")
                    oauthEndpoint()
                    parameters.append("client_id", "<GOOGLE_CLIENT_ID>.apps.googleusercontent.com")
                    parameters.append("scope", "email profile")
                }
                val client: HttpClient by KodeinInjection.getKodein().di.instance()
                val response = client.post(body.build())
                // A non-2xx status throws here, which startLogin's runCatching turns into a failed
                // Result.
                require(response.status.isSuccess()) { "Invalid response code" }
                handleDeviceResponse(response.body())
            }
            Store.Firebase -> {
                // No login is started for Firebase, and passing this Cancel to awaitLogin yields a
                // failure.
                Cancel
            }
        }
    }

    suspend fun awaitLogin(
        authParams: CatalogFetchAction,
    ): Result<Any> = runCatching {
        val client: HttpClient by KodeinInjection.getKodein().di.instance()

        when (authParams) {
            is AppleLogin -> {
                val channel = "/topic/auth/apple/${authParams.nonce}"
                // Suspends until the first JSON object arrives on the topic and skips messages of
                // any other type.
                val message = subscribeTopic(channel)
                    .filterIsInstance<JsonObject>()
                    .first()
                // getValue throws if id_token is missing, which fails the Result.
                AppleCredential(message.getValue("id_token").jsonPrimitive.content)
            }
            is GoogleDeviceAuth -> {
                val tokenUrl = URLBuilder().apply {
                    protocol = URLProtocol.HTTPS
                    host = "oauth2.googleapis.com"
                    path("token")
                    oauthEndpoint()
                    parameters.append("client_id", "<GOOGLE_CLIENT_ID>.apps.googleusercontent.com")
                    parameters.append(
                        "client_secret",
                        KodeinInjection.getKodein().direct.instance<SecureManager>().run { MyFFMpegJni.GAK() },
                    )
                    parameters.append("device_code", authParams.deviceCode)
                    parameters.append("grant_type", "urn:ietf:params:oauth:grant-type:device_code")
                }.build()
                // Poll until the user approves the device code; 428 means authorization is still pending
                while (coroutineContext.isActive) {
                    // The wait comes before each request, so the first poll happens one full
                    // interval after the device code is issued.
                    delay(authParams.interval)
                    yield()
                    val response = client.post(tokenUrl) {
                        // Turned off so that 4xx responses come back as values instead of
                        // throwing, which the 428 check below relies on.
                        expectSuccess = false
                        setBody(EmptyRequestBody)
                    }
                    val code = response.status.value
                    // Any status from 200 to 399 counts as approval, and the body must then carry
                    // both id_token and access_token.
                    if (code in 200 until 400) {
                        val data = response.body<JsonObject>()
                        return@runCatching GoogleCredential(
                            data.getValue("id_token").jsonPrimitive.content,
                            data.getValue("access_token").jsonPrimitive.content,
                        )
                    }
                    // Any other status, such as 400 or 403, ends polling with an error.
                    if (code != 428) {
                        throw Exception("Error ${response.status.value}")
                    }
                }
                // Reached only when the loop ends because the coroutine is no longer active.
                throw NullPointerException("Authentication failed")
            }
            // Cancel, from startLogin's Firebase branch, has nothing to wait for.
            Cancel -> throw IllegalArgumentException("Invalid argument")
        }
    }

    /**
     * Reads the device code reply. A missing key or a non-integer interval throws, and startLogin
     * turns that into a failed Result.
     */
    private fun handleDeviceResponse(data: JsonObject): GoogleDeviceAuth {
        val url = Url(data.getValue("verification_url").jsonPrimitive.content)
        val userCode = data.getValue("user_code").jsonPrimitive.content
        val deviceCode = data.getValue("device_code").jsonPrimitive.content
        // Adds two seconds to the server's polling interval, so an interval of 5 gives a 7 second
        // delay between polls.
        val interval = data.getValue("interval").jsonPrimitive.int.seconds + 2.seconds
        return GoogleDeviceAuth(
            userCode,
            url,
            interval,
            deviceCode,
        )
    }
}
