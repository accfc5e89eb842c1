/*
 * Wraps the acceptHandlerReference field of HandlerReferences as a mutable property reference, so
 * code holding this object can read or replace any receiver's stored Connection continuation.
 */
package app.net

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlinx.coroutines.CancellableContinuation

    internal class AcceptHandlerProperty :
        MutablePropertyReference1Impl(
                HandlerReferences::class.java, "acceptHandlerReference",
                "getAcceptHandlerReference()Lkotlinx/coroutines/CancellableContinuation;", 0) {

            /**
             * Both casts are unchecked: a receiver of another type throws ClassCastException, and
             * a null value clears the slot.
             */
            override fun set(receiver: Any?, value: Any?) {
                (receiver as HandlerReferences).acceptHandlerReference =
                    value as CancellableContinuation<Connection>?
            }

            override fun get(receiver: Any?): Any? =
                (receiver as HandlerReferences).acceptHandlerReference

            companion object {
                val ACCEPT_HANDLER_PROPERTY = AcceptHandlerProperty()
            }
        }
