package animation

import M6.v_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import q6.A_2

/*
 * Joins for this package's lowered surface scale (AnimationLaunchCoroutine) and its driver (AnimationDriver): the
 * R8 buckets' members they call by minified names (kotlinx's flow operators, Compose's snapshotFlow), handing on to
 * the real ones; the suspend lambdas they pass are Function2s of a value and a continuation.
 */

/** The scale a focused and pressed pair picks (ScaleSelector), as the launch coroutine maps its pairs. */
typealias TargetTransform = ScaleSelector

/** Calls a lowered suspend lambda (a Function2 of a value and a continuation) from Kotlin. */
@Suppress("UNCHECKED_CAST")
private suspend fun callLowered(block: Any, value: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> (block as Function2<Any?, Continuation<Any?>, Any?>)(value, continuation) }

/** Compose's snapshotFlow(block). */
@Suppress("UnusedReceiverParameter")
fun A_2.n0(block: () -> Any?): Flow<Any?> = androidx.compose.runtime.snapshotFlow(block)

/** flow.map(transform), the transform a lowered suspend lambda. */
@Suppress("UnusedReceiverParameter")
fun v_2.c1(transform: Any, flow: Flow<Any?>): Flow<Any?> = flow.map { callLowered(transform, it) }

/** flow.distinctUntilChanged() */
@Suppress("UnusedReceiverParameter")
fun v_2.r0(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()

/** flow.onEach(action), the action a lowered suspend lambda. */
@Suppress("UnusedReceiverParameter")
fun v_2.m1(action: Any, flow: Flow<Any?>): Flow<Any?> = flow.onEach { callLowered(action, it) }

/** flow.launchIn(scope) */
@Suppress("UnusedReceiverParameter")
fun v_2.a1(flow: Flow<Any?>, scope: CoroutineScope): Job = flow.launchIn(scope)

/** flow.collect(collector), the collector a lowered suspend lambda, the continuation given by hand. */
@Suppress("UnusedReceiverParameter")
fun v_2.k0(flow: Flow<Any?>, collector: Any, continuation: Continuation<Any?>): Any? {
    val collect: suspend () -> Any? = { flow.collect { callLowered(collector, it) } }
    return collect.startCoroutineUninterceptedOrReturn(continuation)
}
