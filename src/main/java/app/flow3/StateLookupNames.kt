package app.flow3

import app.timeline.FlowUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import org.kodein.di.DI
import org.kodein.di.DIAware

/* The names StateLookup (the home state's playlist into a produced state) calls under minified names. */

/** DIAware.di */
internal fun DIAware.a(): DI = di

/** Flow.flowOn(context) */
internal fun <T> FlowUtils.E0(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)

/** Flow.collectLatest(action), the action a suspend lambda of the value. */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> FlowUtils.k0(flow: Flow<T>, action: Any) = flow.collectLatest(action as suspend (T) -> Unit)
