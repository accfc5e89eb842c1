/*
 * Implements five unrelated three-argument suspend bodies as label-driven state machines: variant
 * 0 scrolls a HomeViewModel back to item 0 and requests focus, 1 runs a client call's response
 * through the client's receivePipeline, 2 converts a response body by content type and charset, 3
 * sends a message with an RPC request's id after cancellation, and 4 forwards one SyncEvent from a
 * SyncSource to a Collector. A configured instance acts as a factory: invoke and start copy its
 * state into a new instance and run invokeSuspend with a successful Unit result. labelOrValue and
 * argument carry each body's locals across suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.home2

import androidx.compose.ui.focus.FocusMover
import app.call.ClientCall
import app.collections.EmptyDefaults
import app.collections.ListOps
import app.content.ReadableState
import app.entries.EntryExtensions
import app.events.SyncEvent
import app.flow.Collector
import app.flow3.ItemsState
import app.focus.FocusController
import app.geometry.PackedOffset
import app.headerparsing.HeaderParser
import app.http.Client
import app.home2.HomeViewModel
import app.negotiation.NegotiationLog
import app.negotiation.NegotiationPlugin
import app.parsing.MediaTypes
import app.pipeline.PipelineStep
import app.protocol.HeaderEntry
import app.protocol.HeaderNames
import app.protocol.MediaType
import app.response.Response
import app.response.ResponseContainer
import app.rpc.RpcSession
import app.rpcmessages.OutgoingMessage
import app.rpcmodel.ParamsObject
import app.rpcmodel.RpcRequest
import app.sorting.IndexedComparator
import app.sync.SyncSource
import app.text.CharsetDefaults
import app.timing.Delays
import java.nio.charset.Charset
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.ParamMaps

/** Several three-argument suspend lambdas sharing one class; [variant] selects the body that runs. */
@Suppress("UNCHECKED_CAST")
class RequestSuspendLambda : SuspendLambda, (Any?, Any?, Any?) -> Any? {
    /**
     * Resume point within the active body; it is 0 on entry, and any value a body does not expect
     * makes it throw IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    val variant: Int

    /**
     * First slot: the HomeViewModel for variant 0, the PipelineStep for 1 and 2, the cause for 3
     * and the Collector for 4; variants 1, 2 and 4 clear it before their last suspending call.
     */
    @JvmField
    var labelOrValue: Any? = null

    /**
     * Second slot: the FocusController for variant 0, the pipeline subject (the ClientCall) for 1,
     * the ResponseContainer and later its typeInfo for 2, the RpcSession for 3 and the cause for
     * 4.
     */
    @JvmField
    var argument: Any? = null

    /**
     * Fixed dependency chosen by variant: the items ReadableState, the Client, the
     * NegotiationPlugin, the RpcRequest or the SyncSource.
     */
    @JvmField
    val captured: Any?

    constructor(
        viewModel: HomeViewModel,
        focusController: FocusController,
        itemsState: ReadableState,
        completion: Continuation<Any?>?
    ) : super(3, completion) {
        // Variant 0 keeps the view model and focus controller in the two slots, and invoke reads
        // them back to build the running instance.
        variant = 0
        labelOrValue = viewModel
        argument = focusController
        captured = itemsState
    }

    /**
     * Used by invoke and start for variants 1, 2 and 4; only captured is set, so callers fill
     * labelOrValue and argument before calling invokeSuspend.
     */
    constructor(value: Any?, completion: Continuation<Any?>?, variant: Int) : super(3, completion) {
        this.variant = variant
        captured = value
    }

    /**
     * The RPC variant keeps the session in argument and the request in captured; the cause is put
     * into labelOrValue by start.
     */
    constructor(session: RpcSession, request: RpcRequest, completion: Continuation<Any?>?) : super(3, completion) {
        variant = 3
        argument = session
        captured = request
    }

    /**
     * Entry for the collector-and-cause shape: variant 3 builds an RPC instance with the cause in
     * labelOrValue, and any other variant builds a variant 4 instance with the collector in
     * labelOrValue and the cause in argument. Both begin at label 0.
     */
    fun start(collector: Collector?, cause: Throwable?, completion: Continuation<Any?>?): Any? {
        val variant = this.variant
        val captured = this.captured
        return when (variant) {
            3 -> {
                val lambda = RequestSuspendLambda(argument as RpcSession, captured as RpcRequest, completion)
                lambda.labelOrValue = cause
                lambda.invokeSuspend(Result.success(Unit))
            }
            else -> {
                // Requires captured to be a SyncSource, which holds for instances made with
                // variant 4.
                val lambda = RequestSuspendLambda(captured as SyncSource, completion, 4)
                lambda.labelOrValue = collector
                lambda.argument = cause
                lambda.invokeSuspend(Result.success(Unit))
            }
        }
    }

    /**
     * Spreads the three arguments by variant: for 0 only the third argument, the continuation, is
     * kept; for 1 and 2 the first is the PipelineStep and the second the subject or
     * ResponseContainer; for the rest they become collector and cause through start.
     */
    override fun invoke(o: Any?, second: Any?, o1: Any?): Any? {
        val variant = this.variant
        val captured = this.captured
        when (variant) {
            0 -> {
                (o as PackedOffset).packedValue
                second as Boolean
                val completion = o1 as Continuation<Any?>
                return RequestSuspendLambda(
                    labelOrValue as HomeViewModel,
                    argument as FocusController,
                    captured as ReadableState,
                    completion
                ).invokeSuspend(Result.success(Unit))
            }
            1 -> {
                val step = o as PipelineStep?
                val completion = o1 as Continuation<Any?>
                val lambda = RequestSuspendLambda(captured as Client, completion, 1)
                lambda.labelOrValue = step
                lambda.argument = second
                return lambda.invokeSuspend(Result.success(Unit))
            }
            2 -> {
                val step = o as PipelineStep?
                val container = second as ResponseContainer?
                val completion = o1 as Continuation<Any?>
                val lambda = RequestSuspendLambda(captured as NegotiationPlugin, completion, 2)
                lambda.labelOrValue = step
                lambda.argument = container
                return lambda.invokeSuspend(Result.success(Unit))
            }
            3 -> return start(o as Collector?, second as Throwable?, o1 as Continuation<Any?>?)
            else -> return start(o as Collector?, second as Throwable?, o1 as Continuation<Any?>?)
        }
    }

    /**
     * Each branch returns COROUTINE_SUSPENDED when a callee suspends and is re-entered here later
     * with that callee's result in result.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val variant = this.variant
        val captured = this.captured
        when (variant) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val currentLabel = label
                // Label 2 means the delay has already been requested; resuming there only checks
                // its result, and a failed delay ends the body without any focus request.
                if (currentLabel != 2) {
                    if (currentLabel == 0) {
                        result.getOrThrow()
                        // For example focusedIndex 3 scrolls to item 0, waits and then requests
                        // focus, while focusedIndex 0 only calls moveFocus with 5 and ends.
                        if ((labelOrValue as HomeViewModel).focusedIndex.getIntValue() <= 0) {
                            (argument as FocusMover).moveFocus(5)
                            return Unit
                        }
                        val viewModel = labelOrValue as HomeViewModel
                        label = 1
                        // Label 1 resumes after the scroll and falls through to the delay below.
                        if (HomeViewModel.scrollToItem(viewModel, 0, this) === suspended) {
                            return suspended
                        }
                    } else if (currentLabel == 1) {
                        result.getOrThrow()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A failure from the 250 delay, whether thrown here at once or delivered on
                    // resume in the label 2 branch, ends the body with Unit instead of
                    // propagating.
                    try {
                        label = 2
                        if (Delays.delay(250L, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        return Unit
                    }
                } else {
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        return Unit
                    }
                }
                // The items state is read only now, after scrolling and waiting, and its first
                // element is cast to a Pair to find the focus target; errors from this lookup are
                // caught together with the request.
                try {
                    EntryExtensions.focusTargetOf(
                        ListOps.first((captured as ReadableState).value as ItemsState) as Pair<*, *>
                    ).request()
                } catch (e: Throwable) {
                    // A failed focus request is ignored.
                }
                return Unit
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                val call: Any?
                val step: PipelineStep?
                val value: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        step = labelOrValue as PipelineStep?
                        call = argument
                        // The pipeline subject must be a ClientCall; anything else fails with its
                        // runtime class in the message.
                        if (call !is ClientCall) {
                            throw IllegalStateException("Error: HttpClientCall expected, but found $call(${call!!::class}).")
                        }
                        // The receive pipeline runs with Unit as context and the call's current
                        // response as subject, and its result replaces that response.
                        val pipeline = (captured as Client).receivePipeline
                        val response = call.response()
                        // step and call are stored before suspending so branch 1 can restore them
                        // once pipeline.execute resumes.
                        labelOrValue = step
                        argument = call
                        label = 1
                        value = pipeline.execute(Unit, response, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        call = argument
                        step = labelOrValue as PipelineStep?
                        value = result.getOrThrow()
                    }
                    // Label 2 resumes after proceedWith and only rethrows its failure; variants 2
                    // and 4 handle their final label the same way.
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The result must be a Response; it is attached to the call, and the same call
                // object is passed on to the next step with proceedWith.
                val response = value as Response
                val clientCall = call as ClientCall
                clientCall.setResponse(response)
                // The slots are cleared before the final suspension so the instance no longer
                // holds the step and call while it waits at label 2.
                labelOrValue = null
                argument = null
                label = 2
                if (step!!.proceedWith(call, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                val step: PipelineStep
                val typeInfo: Any?
                val value: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        step = labelOrValue as PipelineStep
                        val container = argument as ResponseContainer
                        typeInfo = container.typeInfo
                        // Content-Type comes from the response of the call that owns this pipeline
                        // step.
                        val responseHeaders = (step.context as ClientCall).response().headers()
                        HeaderNames.values
                        val contentTypeHeader = responseHeaders.get("Content-Type")
                        val contentType: MediaType?
                        if (contentTypeHeader != null) {
                            MediaType.DEFAULT
                            contentType = MediaTypes.parse(contentTypeHeader)
                        } else {
                            contentType = null
                        }
                        // Without a parsable Content-Type the body ends without calling
                        // convertResponse or proceedWith, so the subject stays as it was.
                        if (contentType == null) {
                            NegotiationLog.logger.trace("Response doesn't have \"Content-Type\" header, skipping ContentNegotiation plugin")
                            return Unit
                        }
                        val call = step.context as ClientCall
                        val requestHeaders = call.request().headers()
                        val defaultCharset = CharsetDefaults.value
                        // Accept-Charset values from the request are parsed and ordered with
                        // IndexedComparator(11) before the search below.
                        val accepted = HeaderParser.parse(requestHeaders.get("Accept-Charset")) as Iterable<Any?>
                        val iterator = ListOps.sortedWith(IndexedComparator(11), accepted).iterator()
                        // First accepted charset that is "*" or supported wins.
                        var charset: Charset? = null
                        while (iterator.hasNext()) {
                            val name = (iterator.next() as HeaderEntry).value
                            if (name == "*") {
                                charset = defaultCharset
                                break
                            }
                            if (Charset.isSupported(name)) {
                                charset = Charset.forName(name)
                                break
                            }
                        }
                        // For example, entries ordered as an unsupported name, then "*" select
                        // CharsetDefaults.value; entries ordered as UTF-8, then "*" select UTF-8;
                        // with no match or no entries the default is used as well.
                        val selectedCharset = charset ?: defaultCharset
                        val plugin = captured as NegotiationPlugin
                        val url = call.request().url()
                        // Only step and typeInfo are kept across the suspension, since the
                        // container itself is not needed after convertResponse.
                        labelOrValue = step
                        argument = typeInfo
                        label = 1
                        // convertResponse gets the request URL, the expected typeInfo, the raw
                        // body, the parsed content type and the chosen charset.
                        value = plugin.convertResponse(url, typeInfo, container.body, contentType, selectedCharset, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        typeInfo = argument
                        step = labelOrValue as PipelineStep
                        value = result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null conversion result ends the body without proceedWith, leaving the subject
                // unchanged for later steps.
                if (value == null) {
                    return Unit
                }
                // Otherwise the converted value is wrapped with the same typeInfo and handed on to
                // the next step.
                val converted = ResponseContainer(typeInfo, value)
                labelOrValue = null
                argument = null
                label = 2
                if (step.proceedWith(converted, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                // Label 1 resumes after send and only rethrows its failure.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // A message is sent only when the cause is a CancellationException and the
                    // session's scope is still active; normal completion, another failure or an
                    // inactive scope ends with nothing sent.
                    if (labelOrValue as Throwable? is CancellationException &&
                        EntryExtensions.isActive((argument as RpcSession).scope)
                    ) {
                        val session = argument as RpcSession
                        val request = captured as RpcRequest
                        // The request id is read through its property delegate and becomes the
                        // single "id" entry of the params object sent on the session.
                        val id = request.idDelegate.getValue(request, RpcRequest.properties[1]) as String
                        label = 1
                        val params = ParamMaps.of(EmptyDefaults.INSTANCE, arrayOf(Pair("id", id)))
                        val message = ParamsObject(params)
                        val sent = session.send(OutgoingMessage(message), this)
                        if ((if (sent !== suspended) Unit else sent) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                val collector: Collector?
                val value: Any?
                when (label) {
                    0 -> {
                        // With a non-null cause, or a source whose status is closed, the body ends
                        // without reading an event.
                        result.getOrThrow()
                        collector = labelOrValue as Collector?
                        if (argument as Throwable? != null) {
                            return Unit
                        }
                        val source = captured as SyncSource
                        if (source.status.isClosed()) {
                            return Unit
                        }
                        labelOrValue = collector
                        label = 1
                        // Fetches the next event from the source; the collector stays in
                        // labelOrValue so branch 1 can restore it on resume.
                        value = SyncSource.next(source, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        collector = labelOrValue as Collector?
                        value = result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null event emits nothing; otherwise the event goes to the collector, and label
                // 2 covers the resume after emit.
                val event = value as SyncEvent?
                if (event != null) {
                    labelOrValue = null
                    label = 2
                    if (collector!!.emit(event, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
