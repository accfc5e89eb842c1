/*
 * Produces an ItemsState for a ContentSource as a two-argument suspend lambda. It reads
 * source.state() once: the empty state yields an empty list at once, a ReadySourceState hands its
 * media to ItemLoader.INSTANCE.load, and any other state throws BranchMismatchException. If the
 * load suspends, label 1 marks that the resumed result is the loaded list, which is then wrapped
 * in ItemsState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.home2

import app.collections.ArrayOps
import app.concurrency.TaskScope
import app.domain.entities.TypedItem
import app.errors.BranchMismatchException
import app.flow3.ItemsState
import app.loading.ItemLoader
import app.media.LocalMediaSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

@Suppress("UNCHECKED_CAST")
class ListLoader(
    @JvmField val source: ContentSource, completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ListLoader(source, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as TaskScope?, completion as Continuation<*>) as ListLoader)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val value: Any?
        when (label) {
            0 -> {
                result.getOrThrow()
                val state = source.state()
                // The state is compared with == against the singleton, so an empty source returns
                // without touching the loader.
                if (state == EmptySourceState.INSTANCE) {
                    return ItemsState(ArrayOps.toList(emptyArray<TypedItem>()))
                }
                if (state !is ReadySourceState) {
                    throw BranchMismatchException(0, 0)
                }
                val media = state.media
                // The flag passed to load is true only when the media is a LocalMediaSource.
                val isLocal = media is LocalMediaSource
                val loader = ItemLoader.INSTANCE
                label = 1
                value = loader.load(media, isLocal, this)
                if (value === suspended) {
                    return suspended
                }
            }
            1 -> value = result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return ItemsState(value as List<Any>)
    }
}
