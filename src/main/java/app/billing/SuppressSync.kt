package app.billing

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * In a coroutine's context, saving an EPG source schedules no refresh of it (Repository2.refresh): the worker
 * stamping a source's last refresh date saves it this way (app.data.DataWriteContext).
 */
class SuppressSync : AbstractCoroutineContextElement(SuppressSync) {
    companion object Key : CoroutineContext.Key<SuppressSync>
}
