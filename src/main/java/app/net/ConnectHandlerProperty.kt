/*
 * Wraps the connectHandlerReference field of HandlerReferences as a mutable property reference, so
 * code holding this object can read or replace any receiver's stored Connection continuation.
 */
package app.net

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlinx.coroutines.CancellableContinuation

    internal class ConnectHandlerProperty :
        MutablePropertyReference1Impl(
                HandlerReferences::class.java, "connectHandlerReference",
                "getConnectHandlerReference()Lkotlinx/coroutines/CancellableContinuation;", 0) {

            override fun set(receiver: Any?, value: Any?) {
                (receiver as HandlerReferences).connectHandlerReference =
                    value as CancellableContinuation<Connection>?
            }

            override fun get(receiver: Any?): Any? =
                (receiver as HandlerReferences).connectHandlerReference

            companion object {
                /**
                 * One shared instance serves every receiver, because the reference keeps no state
                 * of its own.
                 */
                val CONNECT_HANDLER_PROPERTY = ConnectHandlerProperty()
            }
        }
