/*
 * A two-argument function object whose `mode` picks one of three jobs. Mode 0 emits a container
 * composable around a content lambda, unless the composer may skip the group. Mode 1 sets up an
 * HTTP emitter and query page to fetch one content type's categories from the server's player API.
 * Any other mode resolves a binding from the owner's container and returns what the provider
 * produces. The fields `owner`, `state` and `handler` mean something different in each mode.
 * Values that don't match the mode fail their casts with ClassCastException.
 */
package app.compose

import common.providerFor
import composables.ComposableLambdas
import di.BindingKey
import di.DirectAware
import di.ScopeContext
import app.domain.entities.ContentType
import app.domain.entities.Playable
import http.Emitter
import kotlin.jvm.internal.Lambda
import lambdas.ScopedContentLambda
import net.path
import org.kodein.type.TypeToken
import query.ItemPage
import requests.putOptionalHeader
import app.content.Composer
import runtime.ComposerImpl
import ui.Modifier

class ApiRequestLambda(
    val owner: Any?,
    val state: Any?,
    val handler: Any?,
    val mode: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = p1 as Composer
                // Nothing changed and the composer may skip this group
                if (((p2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // In mode 0 `owner` must be a ContentState, `state` a Modifier and `handler` a
                    // Function1, or these casts throw.
                    val contentState = owner as ContentState
                    val modifier = state as Modifier
                    val content = handler as Function1<*, *>
                    // The content and state are wrapped in a ScopedContentLambda of kind 1 before
                    // being handed to the container.
                    ComposeUtils.Container(
                        contentState,
                        modifier,
                        ComposableLambdas.rememberLambda(1156688164, ScopedContentLambda(1, content, contentState), composer),
                        composer,
                        384,
                        0,
                    )
                }
            }
            1 -> {
                val emitter = p1 as Emitter
                // In mode 1 `owner` supplies the server, `state` the ItemPage and `handler` the
                // ContentType.
                val playable = owner as Playable
                emitter.host = playable.server().host
                emitter.protocol = playable.server().protocol()
                emitter.path("player_api.php")
                emitter.port = playable.server().port
                emitter.trailingQuery = true
                val builder = state as ItemPage
                // This `when` is an expression, so it must cover every ContentType; a new entry
                // needs its own action string here, e.g. Movies maps to get_vod_categories.
                val action = when (handler as ContentType) {
                    ContentType.Series -> "get_series_categories"
                    ContentType.Movies -> "get_vod_categories"
                    ContentType.Live -> "get_live_categories"
                }
                builder.putOptionalHeader("action", action)
                // The credential values come from the server's `credentials` by key on each call.
                builder.putOptionalHeader("username", playable.server().credentials.get("username"))
                builder.putOptionalHeader("password", playable.server().credentials.get("password"))
            }
            else -> {
                val ctx = p1 as ScopeContext
                val container = (owner as DirectAware).direct().container()
                val type = ctx.type as TypeToken<in Any>
                val anyType = org.kodein.type.t_2.b
                val token = state as TypeToken<*>
                // The key combines the context type, a fixed second type, `state` as a TypeToken
                // and `handler` as the remaining part. Only this branch returns a value; the
                // others fall through to Unit.
                return container.providerFor(BindingKey(type, anyType, token, handler), ctx.value).invoke()
            }
        }
        return Unit
    }
}
