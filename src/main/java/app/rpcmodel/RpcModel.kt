package app.rpcmodel

import kotlin.reflect.KProperty

/**
 * An RPC call's request, as app/home2's RequestSuspendLambda reads its id when the call is cancelled: a delegated
 * property read from the request's fields by its name, the second of the request's delegated properties (its method
 * the first).
 */
class RpcRequest(@JvmField val idDelegate: Map<String, Any?>) {
    val method: Any? by idDelegate
    val id: Any? by idDelegate

    companion object {
        /** The request's delegated properties, in their order. */
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(RpcRequest::method, RpcRequest::id)
    }
}

/** A message's parameters, by name (a cancelled call's id). */
class ParamsObject(val params: Map<*, *>)
