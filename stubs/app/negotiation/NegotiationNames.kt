// Stand-in names: Ktor client's ContentNegotiation plugin and its logger under the names the decompiled code gives them
// (app.negotiation), as app/home2's RequestSuspendLambda (its kind 2: the plugin's response transform) reads them.
package app.negotiation

import org.slf4j.Logger
import org.slf4j.LoggerFactory

typealias NegotiationPlugin = io.ktor.client.plugins.contentnegotiation.ContentNegotiation

object NegotiationLog {
    /** The plugin's logger (Ktor's is private to its file): the same name, through slf4j as Ktor's KtorSimpleLogger. */
    val logger: Logger = LoggerFactory.getLogger("io.ktor.client.plugins.contentnegotiation.ContentNegotiation")
}
