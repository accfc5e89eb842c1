/*
 * Runs one suspendable step that looks up the flow for a request key and collects it into a
 * FlowEmitter wrapping the collector. invoke builds a fresh instance through create and starts it,
 * and label records whether collection has already begun.
 */
package app.http

import app.continuations.ResumeCallback
import app.coroutines.SuspendMarker
import app.groups.ui.SuspendLambdaBase
import app.results.ResultUtils
import app.sync6.FlowEmitter
import app.tasks.RequestKey

class FlowCollectLambda(
    val flow: RequestFlowSource,
    val request: RequestKey,
    val collector: ResultCollector,

    completion: ResumeCallback?,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0

    override fun create(value: Any?, completion: ResumeCallback?): ResumeCallback =
        FlowCollectLambda(flow, request, collector, completion)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as ResumeCallback?) as FlowCollectLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED

        if (label != 0) {
            if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)

            // Collects the flow for this request into the collector
            val requests = flow.flowFor(request)
            val emitter = FlowEmitter(2, collector, request)

            // label is set to 1 before collecting. If collect suspends, the later resume skips the
            // lookup, only checks the result and returns Unit.
            label = 1
            if (requests.collect(emitter, this) === suspended) return suspended
        }
        return Unit
    }
}
