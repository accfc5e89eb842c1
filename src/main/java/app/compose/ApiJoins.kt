package app.compose

import app.domain.entities.Playable
import io.ktor.http.Parameters
import io.ktor.http.URLProtocol
import io.ktor.http.Url
import org.kodein.di.DI
import org.kodein.di.DIContainer
import org.kodein.di.DirectDI
import org.kodein.di.DirectDIAware
import org.kodein.type.TypeToken

/*
 * Joins for this package's decompiled code (ApiRequestLambda): a playlist's server is its playback URL, as app/series'
 * XtreamRequests reads it (host, protocol, port; the credentials its username and password parameters), and Kodein's
 * direct container and binding key under the names it calls.
 */

/** The playlist's server: its playback URL. */
internal fun Playable.server(): Url = playback

/** Url.protocol */
internal fun Url.protocol(): URLProtocol = protocol

/** The server's credentials: its URL parameters (username, password). */
internal val Url.credentials: Parameters get() = parameters

/** DirectDIAware.directDI */
internal fun DirectDIAware.direct(): DirectDI = directDI

/** DirectDI.container */
internal fun DirectDI.container(): DIContainer = container

/** DI.Key(contextType, argType, type, tag), from the untyped tokens the lowered code holds. */
@Suppress("UNCHECKED_CAST")
internal fun BindingKey(contextType: TypeToken<*>, argType: TypeToken<*>, type: TypeToken<*>, tag: Any?): DI.Key<Any, Unit, Any> =
    DI.Key(contextType as TypeToken<in Any>, argType as TypeToken<in Unit>, type as TypeToken<out Any>, tag)
