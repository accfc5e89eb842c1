/*
 * Validates OneStream credentials by fetching a token, calling the credentials URL with it and
 * turning the JSON reply into account info. validate runs the request on the IO dispatcher. It
 * turns a non-success status into the error built by the injected ProviderTag, then reads the
 * user_info and server_info objects. Each private helper reads one field. They supply defaults for
 * a missing expiry or time zone and drop formats that do not parse.
 */
package app.channels

import app.auth3.TokenStore
import app.billing.CredentialsValidator
import app.billing.OneStreamCredentials
import app.billing.ProviderCredentials
import app.billing.ProviderTag
import app.domain.entities.OneStreamProvider as AccountInfo
import app.domain.entities.VideoFormat
import app.domain.entities.VideoFormatCompanion
import app.injection.KodeinInjection
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import io.ktor.http.isSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.kodein.di.direct
import org.kodein.di.instance

class OneStreamProvider : CredentialsValidator {
    private val httpClient: HttpClient by KodeinInjection.kodein.di.instance()

    override suspend fun validate(credentials: ProviderCredentials): AccountInfo {
        // Any other credentials type is rejected before a token is fetched or a request is made.
        if (credentials !is OneStreamCredentials) {
            throw IllegalArgumentException("Invalid credentials, found XtreamCredentials for OneStream provider")
        }

        val token = TokenStore.fetchToken(credentials)

        val nodeResponse: HttpResponse = withContext(Dispatchers.IO) {
            httpClient.get(credentials.url) {
                bearerAuth(token.token)
            }
        }

        // Failed responses are turned into the provider's own error
        if (!nodeResponse.status.isSuccess()) {
            val providerTag = KodeinInjection.kodein.direct.instance<ProviderTag>()
            throw providerTag.createError(nodeResponse)
        }

        val node = nodeResponse.body<JsonObject>()

        // getValue throws when a key is absent, and jsonObject throws when the value is not an
        // object, so a reply without both objects fails validation.
        val userInfo = node.getValue("user_info").jsonObject
        val serverInfo = node.getValue("server_info").jsonObject

        // The credentials URL is reused as the account id.
        val id = credentials.url

        val expiry = expireAtDate(userInfo["expire_at"])
        val tz = timeZoneOf(serverInfo)
        // Failures inside parseFormat are swallowed, so bad entries are dropped; for example, two
        // entries where one fails fromString yield a one-element list.
        val formats = allowedFormats(userInfo).mapNotNullTo(ArrayList()) { parseFormat(it) }
        return AccountInfo(id, expiry, tz, formats)
    }

    private fun expireAtDate(element: JsonElement?): Instant {
        val text = (element as? JsonPrimitive)?.contentOrNull?.takeUnless { it.isBlank() }
        // A missing, null, non-primitive or blank expire_at means no expiry (DISTANT_FUTURE); any
        // other text must be ISO-8601 or Instant.parse throws.
        return if (text != null) Instant.parse(text) else Instant.DISTANT_FUTURE
    }

    // Falls back to the device's zone when the server sends none or an unknown one
    private fun timeZoneOf(info: JsonObject): TimeZone =
        runCatching { TimeZone.of(info.getValue("timezone").jsonPrimitive.content) }.getOrNull()
            ?: TimeZone.currentSystemDefault()

    /**
     * Throws if the key is missing or is not an array, failing the whole validation rather than
     * yielding no formats.
     */
    private fun allowedFormats(info: JsonObject): List<JsonElement> =
        info.getValue("allowed_output_formats").jsonArray

    /**
     * jsonPrimitive throws for non-primitive entries and fromString may throw; runCatching turns
     * both into null.
     */
    private fun parseFormat(element: JsonElement): VideoFormat? =
        runCatching { VideoFormatCompanion.fromString(element.jsonPrimitive.content) }.getOrNull()
}
