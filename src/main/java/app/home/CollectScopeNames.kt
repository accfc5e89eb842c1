package app.home

import app.timeline.FlowUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/* The names CollectScopeCoroutine (a frame of an older converter) reads, written from it. */

/**
 * The older converter's state, the lists it collects into a ListStateUpdater: MapListConverter holds no such
 * state and no file of the first commit tells what it held, so it throws.
 */
internal val MapListConverter.state: Flow<Any?>
    get() = throw UnsupportedOperationException("MapListConverter.state: the older converter's state is not in the first commit")

/** kotlinx's flowOn (FlowUtils' flowOn). */
internal fun FlowUtils.flowOnContext(flow: Flow<Any?>, context: CoroutineContext): Flow<Any?> = flow.flowOn(context)

/** Each value handed to a lowered suspend lambda of one argument (a Java SuspendLambda, a Function2 with its continuation). */
@Suppress("UNCHECKED_CAST")
internal suspend fun FlowUtils.collectFlow(flow: Flow<Any?>, collector: (Any?, Any?) -> Any?) =
    flow.collect(collector as suspend (Any?) -> Unit)
