/*
 * Checks Xtream credentials with one GET request and turns the JSON reply into an Xtream provider
 * record. validate rejects non-success statuses, parses the user_info and server_info objects
 * leniently, and accepts only an auth value of exactly 1. The server values then build the base
 * URL, while exp_date, timezone and allowed_output_formats supply the expiry, zone and formats.
 * Failures surface as exceptions, never as a null result.
 */
package app.series

import app.billing.CredentialsValidator
import app.billing.ProviderCredentials
import app.billing.XtreamCredentials
import app.content.ContentLambda
import app.domain.entities.ProviderData
import app.domain.entities.VideoFormatCompanion
import app.domain.entities.Xtream
import app.injection.KodeinInjection
import app.xtream.entities.XtreamAuthInfo
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.http.Parameters
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.Url
import io.ktor.http.isSuccess
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import org.kodein.di.instance

class XtreamLoginService : CredentialsValidator {

    /**
     * Resolved through a Kodein property delegate, so the client is whatever HttpClient the
     * container binds.
     */
    private val client: HttpClient by KodeinInjection.kodein.di.instance()

    override suspend fun validate(credentials: ProviderCredentials): Xtream {
        // Any other credentials type fails here with IllegalArgumentException, and passing
        // smart-casts credentials for the request below.
        require(credentials is XtreamCredentials)

        val response = client.get {
            url(ContentLambda(9, credentials, this))
        }

        // The message prefers the status description and falls back to the numeric code, so a 403
        // with blank text reports 403.
        if (!response.status.isSuccess()) {
            throw IllegalArgumentException(
                "Invalid status code: ${response.status.description.takeUnless { it.isNullOrBlank() } ?: response.status.value}",
            )
        }

        val body = response.body<JsonObject>()
        // getValue throws NoSuchElementException for an absent key, and jsonObject throws for a
        // non-object value, so both sections are mandatory.
        val userInfo = body.getValue("user_info").jsonObject
        val serverInfo = body.getValue("server_info").jsonObject

        // Numeric fields may arrive either as JSON numbers or as quoted strings.
        val authInfo = XtreamAuthInfo(
            userInfo.getValue("username").jsonPrimitive.content,
            userInfo.getValue("password").jsonPrimitive.content,
            (userInfo["status"] as? JsonPrimitive)?.contentOrNull,
            (userInfo["exp_date"] as? JsonPrimitive)?.let {
                // A quoted "42" becomes 42, while a non-numeric string or literal yields null
                // instead of throwing.
                if (it.isString) it.content.toLongOrNull() else it.longOrNull
            },
            (userInfo["is_trial"] as? JsonPrimitive)?.let {
                if (it.isString) it.content.toIntOrNull() else it.intOrNull
            },
            (userInfo["created_at"] as? JsonPrimitive)?.let {
                if (it.isString) it.content.toLongOrNull() else it.longOrNull
            },
            (userInfo["max_connections"] as? JsonPrimitive)?.let {
                if (it.isString) it.content.toIntOrNull() else it.intOrNull
            },
            userInfo["allowed_output_formats"]?.jsonArray?.mapNotNull {
                (it as? JsonPrimitive)?.contentOrNull
            } ?: emptyList<String>(),
            (userInfo["auth"] as? JsonPrimitive)?.let {
                if (it.isString) it.content.toIntOrNull() else it.intOrNull
            },
        )

        val url = (serverInfo["url"] as? JsonPrimitive)?.contentOrNull
        val port = (serverInfo["port"] as? JsonPrimitive)?.let {
            if (it.isString) it.content.toIntOrNull() else it.intOrNull
        }
        val httpsPort = (serverInfo["https_port"] as? JsonPrimitive)?.let {
            if (it.isString) it.content.toIntOrNull() else it.intOrNull
        }
        val serverProtocol = (serverInfo["server_protocol"] as? JsonPrimitive)?.contentOrNull
        val timezone = (serverInfo["timezone"] as? JsonPrimitive)?.contentOrNull
        // Parsed but not used below.
        val timestampNow = (serverInfo["timestamp_now"] as? JsonPrimitive)?.let {
            if (it.isString) it.content.toLongOrNull() else it.longOrNull
        }
        val timeNow = (serverInfo["time_now"] as? JsonPrimitive)?.contentOrNull

        // A missing or unparsable auth value is null and is rejected the same way as 0.
        if (authInfo.auth != 1) {
            throw IllegalArgumentException("Invalid credentials")
        }

        // Expiry falls back to epoch second 0 when exp_date is null, and the zone falls back to
        // the system default when timezone is null or invalid, since runCatching also catches the
        // !! failure.
        return Xtream(
            Url(
                URLBuilder(
                    protocol = if (serverProtocol == "https") {
                        // Protocol and port share one test: "https" gives HTTPS with https_port,
                        // and any other value, including null, gives HTTP with port.
                        URLProtocol.HTTPS
                    } else {
                        URLProtocol.HTTP
                    },
                    host = url!!,
                    port = if (serverProtocol == "https") {
                        httpsPort!!
                    } else {
                        port!!
                    },
                    parameters = Parameters.build {
                        // These come from the parsed response, not the submitted credentials, so
                        // the URL carries whatever username and password the server returns.
                        append("username", authInfo.username)
                        append("password", authInfo.password)
                    },
                ),
            ),
            Instant.fromEpochSeconds(authInfo.expDate ?: 0L),
            timezone.runCatching { TimeZone.of(this!!) }
                .getOrElse { TimeZone.currentSystemDefault() },
            authInfo.allowedOutputFormats.mapTo(ArrayList<ProviderData>()) { VideoFormatCompanion.fromString(it as String) },
        )
    }
}
