package app.network

import fr.selleren.domain.jni.MyFFMpegJni
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.appendPathSegments
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import org.hildan.krossbow.stomp.StompClient
import org.hildan.krossbow.stomp.subscribeText
import org.hildan.krossbow.websocket.jdk.Jdk11WebSocketClient

/**
 * The JSON messages published on a topic of the backend, from the moment of subscription: a STOMP
 * session over the WebSocket at the backend's /ws, closed when collection ends (a failed close is
 * not the subscriber's concern). The session's coroutines run under the flow's: a WebSocket that
 * fails under it ends the flow with that error.
 */
fun subscribeTopic(destination: String): Flow<JsonElement> = flow {
    val url = URLBuilder(MyFFMpegJni.NBURL()).apply {
        protocol = if (protocol == URLProtocol.HTTPS) URLProtocol.WSS else URLProtocol.WS
        appendPathSegments("ws")
    }.buildString()
    coroutineScope {
        val sessionJob = Job(coroutineContext.job)
        val session = StompClient(Jdk11WebSocketClient()).connect(url, sessionCoroutineContext = sessionJob)
        try {
            emitAll(session.subscribeText(destination).map(Json::parseToJsonElement))
        } finally {
            withContext(NonCancellable) { runCatching { session.disconnect() } }
            sessionJob.cancel()
        }
    }
}
