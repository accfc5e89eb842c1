/*
 * Fills a StateHolder2 with items from a ContentSource, as a two-argument suspend lambda whose
 * first argument is the holder. It first sets an empty ItemsState, so the holder is cleared before
 * loading starts. It then runs a ListLoader for the same source through CoroutineUtils.load with
 * Dispatch.background and writes whatever that returns into the holder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.home2

import app.collections.ArrayOps
import app.concurrency.Dispatch
import app.content.StateHolder2
import app.domain.entities.TypedItem
import app.flow3.ItemsState
import app.tasks.CoroutineUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

@Suppress("UNCHECKED_CAST")
class StateLoader(
    @JvmField val source: ContentSource, completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    @JvmField
    var label: Int = 0

    /**
     * Holds the holder passed through create and keeps it across the suspension, because locals do
     * not survive a return of COROUTINE_SUSPENDED.
     */
    @JvmField
    var item: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val loader = StateLoader(source, completion as Continuation<Any?>)
        loader.item = value
        return loader as Continuation<Unit>
    }

    override fun invoke(holder: Any?, completion: Any?): Any? {
        return (create(holder as StateHolder2?, completion as Continuation<*>) as StateLoader)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val holder: StateHolder2
        val value: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                holder = item as StateHolder2
                holder.setValue(ItemsState(ArrayOps.toList(emptyArray<TypedItem>())))
                val dispatcher = Dispatch.background
                // The ListLoader is built with a null completion; this lambda's own continuation
                // is passed separately as the first argument of CoroutineUtils.load.
                val loader = ListLoader(source, null)
                item = holder
                label = 1
                value = CoroutineUtils.load(this, dispatcher, loader)
                if (value === suspended) {
                    return suspended
                }
            }
            1 -> {
                holder = item as StateHolder2
                value = result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The second setValue replaces the empty list with the loaded result, whether it arrived
        // at once or on resume at label 1.
        holder.setValue(value)
        return Unit
    }
}
