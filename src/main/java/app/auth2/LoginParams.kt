package app.auth2

import io.ktor.client.utils.EmptyContent
import io.ktor.http.Url
import kotlin.time.Duration

/** What a QR sign-in waits on, as AuthManager.startLogin gives it and awaitLogin takes it. */
sealed interface CatalogFetchAction

/** Apple: the page the QR code shows, and the nonce of the topic the ID token comes on. */
data class AppleLogin(val url: Url, val nonce: String) : CatalogFetchAction

/** Google's device flow: the code the user enters at the URL the QR code shows, and how to poll. */
data class GoogleDeviceAuth(
    val userCode: String,
    val url: Url,
    val interval: Duration,
    val deviceCode: String,
) : CatalogFetchAction

/** No QR sign-in. */
data object Cancel : CatalogFetchAction

/** The names the entitlement check uses for the same steps. */
typealias AuthRequest = CatalogFetchAction
typealias LoginRequest = AppleLogin
typealias SilentLoginRequest = GoogleDeviceAuth
typealias NoneRequest = Cancel

/** The token request's body: none. */
typealias EmptyRequestBody = EmptyContent

/** What the sign-in screen waits on when the provider has no QR sign-in. */
typealias FallbackAuth = Cancel
