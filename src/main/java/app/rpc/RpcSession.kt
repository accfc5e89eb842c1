package app.rpc

import app.rpcmessages.OutgoingMessage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * An RPC session, as app/home2's RequestSuspendLambda (its kind 3) reads it when a call is cancelled: its scope, and a
 * message sent through it (with the frame as the continuation). No file tells more of it.
 */
interface RpcSession {
    val scope: CoroutineScope

    fun send(message: OutgoingMessage, continuation: Continuation<Any?>): Any?
}
