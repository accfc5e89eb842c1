package app.http

import app.events.Event
import app.events.EventDispatcher
import app.tasks.RequestKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * The names FlowCollectLambda uses, written from it: the source of a request's flow, the collector its values go to
 * (app/sync6's FlowEmitter, kind 2, hands each to an EventDispatcher with the request) and the flow's collect called
 * from the frame with the frame as its continuation.
 */

/** Where a request's events come from. */
fun interface RequestFlowSource {
    fun flowFor(request: RequestKey): Flow<Event>
}

/** The collector a request's events go to, with the request. */
typealias ResultCollector = EventDispatcher

/** Flow.collect(collector), called from a coroutine frame with the frame as its continuation. */
internal fun <T> Flow<T>.collect(collector: FlowCollector<T>, continuation: Continuation<Any?>): Any? =
    suspend { collect(collector) }.startCoroutineUninterceptedOrReturn(continuation)
