/*
 * Holds many small suspendable steps in one class and picks the step by the caseId given at
 * construction. Each invoke call casts its first two arguments and stores them in first and second
 * on a new instance with a matching caseId, then runs invokeSuspend on it with Unit. invokeSuspend
 * branches on caseId and then on state. State 0 does the work and may suspend while emitting to a
 * collector or proceeding a pipeline, and state 1 only rethrows a failed resume result. Cases 2, 3
 * and 5 never suspend and return the value they build directly.
 */
package app.http

import android.util.Log
import app.collections.CollectionUtils
import app.collections.EmptyMarker
import app.continuations.ResumeCallback
import app.coroutines.SuspendMarker
import app.dispatch4.ByteArrayBodyContent
import app.dispatch4.EpisodeSelectionState
import app.dispatch4.HttpBodyCommons
import app.dispatch4.IoDispatcher
import app.dispatch4.RequestSender
import app.dispatch4.StreamBodyContent
import app.domain.entities.EpgSource
import app.dump.LibraryState
import app.flow.ValueCollector
import app.groups.ui.SuspendLambdaBase
import app.http.call.DelegatedRequest
import app.http.call.HttpCall
import app.http.content.OutgoingContent
import app.http.content.TextContent
import app.http.headers.ListUtils
import app.http.message.EmptyContentType
import app.http.message.RequestHeaders
import app.http.observe.ClientHandle
import app.http.progress.CatalogFetchAction
import app.http.response.HttpResponse
import app.http.response.ResponseContainer
import app.http.wrap.DelegatedResponse
import app.http.wrap.SavedCall
import app.jobs.WorkerJob
import app.jobs.WorkerJobKey
import app.loading.CategoryLike
import app.loading.EpgSourceRecord
import app.groups.ui.DurationConverter
import app.realm.QueryResults
import app.results.ResultUtils
import app.tuples.IdAndTimestamp
import app.ui.compose.CatalogViewState
import fr.selleren.database.tables.RealmEpisode
import fr.selleren.database.tables.RealmPlayback
import fr.selleren.database.tables.RealmPlaylist
import fr.selleren.database.tables.RealmSeries
import io.ktor.utils.io.I_2
import io.ktor.utils.io.jvm.javaio.i_2
import java.io.InputStream

/**
 * An instance built with only a caseId serves as a template. invoke never runs it but creates a
 * new instance per call, so first, second and state belong to a single run.
 */
class ResumableLambda(val caseId: Int, completion: ResumeCallback?) :
    SuspendLambdaBase(3, completion), Function3<Any?, Any?, Any?, Any?> {

    /**
     * state is 0 before the step starts and 1 while it waits to be resumed. Any other value makes
     * invokeSuspend throw IllegalStateException, and in cases 2, 3 and 5 anything but 0 does.
     */
    var state: Int = 0
    // The two values captured for the selected case
    var first: Any? = null
    var second: Any? = null

    /**
     * Ids 1, 4 and 11 keep their own id. Every other id, 12 included, becomes case 12, which
     * invokeSuspend handles in its trailing else branch. The collector and throwable are stored
     * before the new instance starts.
     */
    fun handleError(
        collector: ValueCollector,
        throwable: Throwable?,
        c: ResumeCallback?
    ): Any? = when (caseId) {
        1 ->
            ResumableLambda(1, c).also { it.first = collector; it.second = throwable }.invokeSuspend(Unit)
        4 ->
            ResumableLambda(4, c).also { it.first = collector; it.second = throwable }.invokeSuspend(Unit)
        11 ->
            ResumableLambda(11, c).also { it.first = collector; it.second = throwable }.invokeSuspend(Unit)
        else ->
            ResumableLambda(12, c).also { it.first = collector; it.second = throwable }.invokeSuspend(Unit)
    }

    /**
     * Only case 7 keeps its id. Any other caseId, not just 9, is run as case 9, the request-body
     * conversion step.
     */
    fun handlePipeline(
        value1: CombineState,
        value2: Any?,
        c: ResumeCallback?
    ): Any? = when (caseId) {
        7 -> ResumableLambda(7, c).also { it.first = value1; it.second = value2 }.invokeSuspend(Unit)
        else ->
            ResumableLambda(9, c).also { it.first = value1; it.second = value2 }.invokeSuspend(Unit)
    }

    /**
     * The casts here check argument types before any step runs, so a wrong type fails with
     * ClassCastException at this point. Case 5 stores both arguments uncast, and ids above 11
     * reach handleError through the final else.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseId) {
        0 -> {
            val collector = p1 as ValueCollector
            val values = p2 as Array<*>
            val c = p3 as ResumeCallback?
            ResumableLambda(0, c).also { it.first = collector; it.second = values }.invokeSuspend(Unit)
        }
        1 -> handleError(p1 as ValueCollector, p2 as Throwable?, p3 as ResumeCallback?)
        2 -> {
            val sourcesById = p1 as Map<*, *>
            val playlists = p2 as QueryResults
            val c = p3 as ResumeCallback?
            ResumableLambda(2, c).also { it.first = sourcesById; it.second = playlists }.invokeSuspend(Unit)
        }
        3 -> {
            val series = p1 as RealmSeries
            val episodes = p2 as QueryResults
            val c = p3 as ResumeCallback?
            ResumableLambda(3, c).also { it.first = series; it.second = episodes }.invokeSuspend(Unit)
        }
        4 -> handleError(p1 as ValueCollector, p2 as Throwable?, p3 as ResumeCallback?)
        5 -> {
            val c = p3 as ResumeCallback?
            ResumableLambda(5, c).also { it.first = p1; it.second = p2 }.invokeSuspend(Unit)
        }
        6 -> {
            val sender = p1 as RequestSender
            val request = p2 as CatalogViewState
            val c = p3 as ResumeCallback?
            ResumableLambda(6, c).also { it.first = sender; it.second = request }.invokeSuspend(Unit)
        }
        7 -> handlePipeline(p1 as CombineState, p2, p3 as ResumeCallback?)
        8 -> {
            val context = p1 as CombineState
            val response = p2 as HttpResponse
            val c = p3 as ResumeCallback?
            ResumableLambda(8, c).also { it.first = context; it.second = response }.invokeSuspend(Unit)
        }
        9 -> handlePipeline(p1 as CombineState, p2, p3 as ResumeCallback?)
        10 -> {
            val context = p1 as CombineState
            val container = p2 as ResponseContainer
            val c = p3 as ResumeCallback?
            ResumableLambda(10, c).also { it.first = context; it.second = container }.invokeSuspend(Unit)
        }
        11 -> handleError(p1 as ValueCollector, p2 as Throwable?, p3 as ResumeCallback?)
        else -> handleError(p1 as ValueCollector, p2 as Throwable?, p3 as ResumeCallback?)
    }

    /**
     * Returning COROUTINE_SUSPENDED signals a pause. Under the usual coroutine protocol, the
     * outcome comes back later as result with state already 1. Every branch first calls
     * throwOnFailure, so a failed result is rethrown instead of being used.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED

        when (caseId) {

            // Emits the first value that differs from the default one, else the default
            0 -> {
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val emitter = first as ValueCollector
                        val args    = second as Array<ActionState>
                        var sibling: ActionState? = null
                        // The scan runs in order and stops at the first non-NONE entry, so [NONE,
                        // A, B] picks A. For an empty array, or one holding only NONE, sibling
                        // stays null and NONE is emitted.
                        for (i in args.indices) {
                            val item = args[i]
                            if (item != ActionItem.NONE) {
                                sibling = item
                                break
                            }
                        }
                        val selected = sibling ?: ActionItem.NONE
                        // state is set to 1 before emit. If emit suspends, the resume lands in the
                        // branch that only checks the result and returns Unit.
                        state = 1
                        if (emitter.emit(selected, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Logs the read error and emits an empty state
            1 -> {
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val emitter = first as ValueCollector
                        Log.e("FirebaseSessionsRepo", "Error reading stored session data.", second as Throwable?)
                        // Collectors receive LibraryState(true) in place of the stored data. The
                        // throwable is only logged and never emitted.
                        val errorState = LibraryState(true)
                        // Clearing first drops the stored collector before a possible suspension.
                        // The local emitter still holds it for the emit call.
                        first = null
                        state = 1
                        if (emitter.emit(errorState, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Maps each playlist together with its source looked up by id
            2 -> {
                if (state != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                ResultUtils.throwOnFailure(result)

                val playbackByKey = first as Map<*, *>
                val series        = second as QueryResults
                // The list is presized from the results, with 10 passed as the fallback capacity.
                val models        = ArrayList<Any?>(CollectionUtils.collectionSizeOrDefault(series, 10))

                for (realmPlaylist in series as Iterable<RealmPlaylist>) {
                    // A playlist id missing from the map yields a null source, which
                    // toPlaylistModel receives as is.
                    val epgSource = playbackByKey[realmPlaylist.id]
                    models.add(DurationConverter.toPlaylistModel(realmPlaylist, epgSource as EpgSource?))
                }
                // This case never suspends, so the list is returned directly and state stays 0.
                return models
            }

            // Maps each episode with its playback, then builds the series model
            3 -> {
                if (state != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                ResultUtils.throwOnFailure(result)

                val seriesEntry  = first as RealmSeries
                val episodes     = second as QueryResults
                val models       = ArrayList<Any?>(CollectionUtils.collectionSizeOrDefault(episodes, 10))

                for (episode in episodes as Iterable<RealmEpisode>) {
                    // Playback is looked up by episode id in the series' own playbacks map. A
                    // missing id gives null.
                    val playback = seriesEntry.playbacks[episode.id]
                    models.add(DurationConverter.toEpisodeModel(episode, playback as RealmPlayback?))
                }
                // Episode models are built first, so the series model receives the whole list in
                // query order.
                return DurationConverter.toSeriesModel(seriesEntry, models)
            }

            // Logs the failure and emits an empty result
            4 -> {
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val emitter = first as ValueCollector
                        Log.i("PlaylistResolver", "Cannot find playlists", second as Throwable?)
                        // Collectors get EmptyMarker.INSTANCE instead of the exception, which is
                        // only logged at info level.
                        val emptyMarker = EmptyMarker.INSTANCE
                        first = null
                        state = 1
                        if (emitter.emit(emptyMarker, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            5 -> {
                if (state != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                ResultUtils.throwOnFailure(result)
                // Both values are used exactly as invoke stored them, uncast, so IdAndTimestamp
                // receives whatever types the caller passed.
                val cause = first
                val owner = second
                return IdAndTimestamp(cause, owner)
            }

            // Executes the request, then logs its URL and returns the call
            6 -> {
                val call: Any?
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val owner      = first as RequestSender
                        val requestKey = second as CatalogViewState
                        first = null
                        state = 1
                        // execute either returns the call at once or returns the suspension
                        // marker. In the second case, the call arrives later as result in state 1.
                        call = owner.execute(requestKey, this)
                        if (call === suspended) return suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        call = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Both paths meet here, so the URL is logged once per request whether or not
                // execute suspended. The cast fails if the call is not an HttpCall.
                val message = "Http request: ${(call as HttpCall).request.url}"
                Log.i("HttpRequest", message)
                return call
            }

            // Wraps the outgoing body with the upload listener, if one is set
            7 -> {
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val emitter = first as CombineState
                        val request = second
                        // Without an UPLOAD_LISTENER attribute, the step returns Unit at once and
                        // never calls proceedWith.
                        val overwrite = (emitter.context as CatalogViewState)
                            .attributes.getOrNull(IoDispatcher.UPLOAD_LISTENER) as Function3<*, *, *, *>?
                            ?: return Unit
                        // The current subject is cast to OutgoingContent. CatalogFetchAction
                        // combines it with the request's execution context and the listener into
                        // the value handed to proceedWith.
                        val outgoingRequest  = request as OutgoingContent
                        val jobContext       = (emitter.context as CatalogViewState).executionContext
                        val transform        = CatalogFetchAction(outgoingRequest, jobContext, overwrite)
                        first = null
                        state = 1
                        if (emitter.proceedWith(transform, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Replaces the response content with an observed one when a download listener is set
            8 -> {
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val emitter     = first as CombineState
                        val receiveData = second as HttpResponse
                        // The listener is read from the attributes of the call's request. With
                        // none set, the step returns Unit without proceeding.
                        val overwrite   = receiveData.call
                            .request
                            .attributes
                            .getOrNull(IoDispatcher.DOWNLOAD_LISTENER) as Function3<*, *, *, *>?
                            ?: return Unit
                        val rawContent    = receiveData.content
                        val callCtx       = receiveData.coroutineContext
                        val headers       = receiveData.headers
                        // A missing Content-Length header gives a null length. A value that is not
                        // a valid Long makes toLong throw NumberFormatException.
                        val contentLength = headers.get("Content-Length")?.toLong()
                        val decoded       = ClientHandle.observable(rawContent, callCtx, contentLength, overwrite)
                        val call          = receiveData.call
                        // A new SavedCall for the same client pairs a delegated request over the
                        // old request with a delegated response over the observed content. That
                        // response is what proceeds. Both are assigned before savedCall.response
                        // is read.
                        val savedCall     = SavedCall(call.client)
                        savedCall.request  = DelegatedRequest(savedCall, call.request)
                        savedCall.response = DelegatedResponse(savedCall, decoded, call.response)
                        val response      = savedCall.response
                        first = null
                        state = 1
                        if (emitter.proceedWith(response, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Converts a raw request body into outgoing content with the default transformers
            9 -> {
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val sendData = first as CombineState
                        val body     = second
                        val accept   = (sendData.context as CatalogViewState).headers.get("Accept")
                        val builder  = sendData.context
                        if (accept == null) {
                            (builder as CatalogViewState).headers.append("Accept", "*/*")
                        }
                        // The content type is read from the same headers after the Accept step and
                        // may be null. Only the String branch replaces a null type with
                        // EmptyContentType.DEFAULT.
                        val contentType = ListUtils.contentType(builder as RequestHeaders)

                        // Body types are tried in this order: String, ByteArray, I_2,
                        // OutgoingContent, then InputStream. Any other type, including null,
                        // yields null. For example, a ByteArray body with no Content-Type header
                        // becomes ByteArrayBodyContent with a null type.
                        val outgoingContent: OutgoingContent? = if (body is String) {
                            TextContent(body, contentType ?: EmptyContentType.DEFAULT)
                        } else if (body is ByteArray) {
                            ByteArrayBodyContent(contentType, body)
                        } else if (body is I_2) {
                            StreamBodyContent(sendData, contentType, body)
                        } else if (body is OutgoingContent) {
                            body
                        } else {
                            val request = builder as CatalogViewState
                            if (body is InputStream) StreamBodyContent(request, contentType, body) else null
                        }

                        // The step proceeds only when the converted content carries a content
                        // type. Otherwise state stays 0 and Unit is returned without calling
                        // proceedWith. Removing the Content-Type header leaves the type carried by
                        // the content alone.
                        if (outgoingContent?.contentType != null) {
                            val request = builder as CatalogViewState
                            request.headers.values.remove("Content-Type")
                            val sender = HttpBodyCommons.LOGGER
                            val senderToString = request.url.toString()
                            // body cannot be null here, because a null body matches no branch and
                            // would leave outgoingContent null.
                            sender.trace(
                                "Transformed with default transformers request body for $senderToString from ${body!!::class}"
                            )
                            first = null
                            state = 1
                            if (sendData.proceedWith(outgoingContent, this) === suspended) return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Exposes a channel body as an InputStream when one is requested
            10 -> {
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val sendData  = first as CombineState
                        val container = second as ResponseContainer
                        val typeInfo  = container.typeInfo
                        val content   = container.body
                        // A body that is not an I_2 is left untouched, and the step returns Unit
                        // without proceeding.
                        if (content !is I_2) {
                            return Unit
                        }
                        // Only a request for InputStream is handled. An I_2 body with any other
                        // target type also returns Unit without proceeding.
                        if (typeInfo.type == InputStream::class) {
                            // The WorkerJob is taken from the call's coroutine context if one is
                            // present, and a missing job gives null. It is passed to i_2 together
                            // with the content.
                            val job = (sendData.context as HttpCall).coroutineContext
                                .get(WorkerJobKey.INSTANCE) as WorkerJob?
                            val inputStream  = i_2(content, job)
                            val streamState  = EpisodeSelectionState(inputStream, sendData)
                            // The new container keeps the original typeInfo, so later steps still
                            // see InputStream as the requested type.
                            val newContainer = ResponseContainer(typeInfo, streamState)
                            first = null
                            state = 1
                            if (sendData.proceedWith(newContainer, this) === suspended) return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Wraps the throwable into a result and emits it
            11 -> {
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val emitter   = first as ValueCollector
                        val throwable = second as Throwable
                        // EpgSourceRecord wraps the throwable, so the failure reaches collectors
                        // as an emitted value rather than as an exception.
                        val exResult  = EpgSourceRecord(throwable)
                        first = null
                        state = 1
                        if (emitter.emit(exResult, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Emits the empty result only when the flow completed without error
            else -> {
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val emitter = first as ValueCollector
                        // A non-null throwable means the flow failed. In that case nothing is
                        // emitted, state stays 0 and Unit is returned.
                        if ((second as Throwable?) == null) {
                            val emptyResult = CategoryLike.INSTANCE
                            first = null
                            state = 1
                            if (emitter.emit(emptyResult, this) === suspended) return suspended
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
