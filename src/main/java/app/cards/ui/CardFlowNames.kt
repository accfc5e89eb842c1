@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package app.cards.ui

import app.timeline.FlowUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlin.coroutines.Continuation

/*
 * kotlinx's flow operators under the helper bucket's name (app.timeline.FlowUtils) as the row of cards' collectors
 * (CardFlowCombiner, CardStateCollector) call them, their lambdas Kotlin or Java suspend lambdas.
 */

/** flow.map(transform): the bucket's `onEach` hands each value on as its transform gives it. */
internal fun FlowUtils.onEach(transform: suspend (Any?) -> Any?, flow: Flow<Any?>): Flow<Any?> = flow.map(transform)

/** collector.emitAll(flow) */
internal suspend fun FlowUtils.emitAll(flow: Flow<Any?>, collector: FlowCollector<Any?>) = collector.emitAll(flow)

/** flow.distinctUntilChanged() */
internal fun FlowUtils.distinctUntilChanged(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

/** flow.transformLatest(transform): a newer value cancels the transform still running. */
internal fun FlowUtils.transformLatest(flow: Flow<Any?>, transform: suspend (FlowCollector<Any?>, Any?) -> Unit): Flow<Any?> =
    flow.transformLatest { transform(this, it) }

/** flow.filterNotNull() */
internal fun FlowUtils.filterNotNull(flow: Flow<Any?>): Flow<Any> = flow.filterNotNull()

/** flow.collectLatest(action), the action a suspend lambda of one value (a Java one among them). */
@Suppress("UNCHECKED_CAST")
internal suspend fun FlowUtils.collectLatest(flow: Flow<*>, action: Any) =
    (flow as Flow<Any?>).collectLatest(action as suspend (Any?) -> Unit)

/**
 * What each focused card is handed on as (CardFlowCombiner): the focused entry of a row's cards (ItemsState's pair of a
 * focus requester and a card, or null past the list) to its card; the lowered suspend lambda's arity and continuation
 * are its constructor's arguments.
 */
internal class EmittedItemHandler(arity: Int, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(entry: Any?): Any? = (entry as Pair<*, *>?)?.second
}

/** The collector of the focused cards (CardStateCollector's `Composer`): CardSaveLambda, each card to Home's loadJob. */
internal typealias Composer = CardSaveLambda
