/*
 * Wraps the writeHandlerReference field of HandlerReferences as a mutable property reference,
 * giving get and set access to a receiver's stored EndpointWriter continuation.
 */
package app.net

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlinx.coroutines.CancellableContinuation

    internal class WriteHandlerProperty :
        MutablePropertyReference1Impl(
                HandlerReferences::class.java, "writeHandlerReference",
                "getWriteHandlerReference()Lkotlinx/coroutines/CancellableContinuation;", 0) {

            /**
             * The value cast accepts null, which empties the slot; a receiver that is not
             * HandlerReferences throws ClassCastException.
             */
            override fun set(receiver: Any?, value: Any?) {
                (receiver as HandlerReferences).writeHandlerReference =
                    value as CancellableContinuation<EndpointWriter>?
            }

            override fun get(receiver: Any?): Any? =
                (receiver as HandlerReferences).writeHandlerReference

            companion object {
                val WRITE_HANDLER_PROPERTY = WriteHandlerProperty()
            }
        }
