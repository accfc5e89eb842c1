@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.home2

import androidx.compose.runtime.IntState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.e
import androidx.compose.ui.input.key.Key
import app.timeline.FlowUtils
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.Url
import io.ktor.util.pipeline.Pipeline
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.reflect.TypeInfo
import java.nio.charset.Charset
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/*
 * The names RequestSuspendLambda reads, where it calls a suspend member with its own frame as the continuation or reads
 * a property as a function: Home's focus step (kind 0) and Ktor's HttpClient receive step and ContentNegotiation
 * response transform (kinds 1 and 2), an RPC cancellation and an event source's next event (3 and 4).
 */

/** The key's packed code (Compose's Key is a value class over it). */
internal val Key.packedValue: Long get() = keyCode

/** The Home rows' index state's value. */
internal fun IntState.getIntValue(): Int = intValue

/**
 * The rows scrolled to [index]: the second HomeViewModel keeps no list state of its own, its rows' position is its row
 * index state ([focusedIndex]). Done at once.
 */
internal fun HomeViewModel.Companion.scrollToItem(viewModel: HomeViewModel, index: Int, continuation: Continuation<*>): Any? {
    viewModel.focusedIndex.intValue = index
    return Unit
}

/** A rows entry's focus requester (an ItemsState pair's first). */
internal fun FlowUtils.focusTargetOf(item: Pair<*, *>): FocusRequester = focusRequesterFor(item)

/** moveFocus(FocusDirection(direction)): the direction by its number (5 is Up), as stubs' FocusManager.e. */
internal fun FocusManager.moveFocus(direction: Int): Boolean = e(direction)

/** requestFocus() */
internal fun FocusRequester.request() = requestFocus()

/** The call's response. */
internal fun HttpClientCall.response(): HttpResponse = response

/** The call's request. */
internal fun HttpClientCall.request(): HttpRequest = request

internal fun HttpRequest.headers(): Headers = headers

internal fun HttpRequest.url(): Url = url

internal fun HttpResponse.headers(): Headers = headers

/** The container's expected type. */
internal val HttpResponseContainer.typeInfo: TypeInfo get() = expectedType

/** The container's body. */
internal val HttpResponseContainer.body: Any get() = response

/** The headers' names object itself, which the frame loads before reading the Content-Type header. */
internal val HttpHeaders.values: HttpHeaders get() = this

/** ContentType's companion itself, which the frame loads before parsing. */
internal val ContentType.Companion.DEFAULT: ContentType.Companion get() = this

/** proceedWith(subject), resumed through [continuation]; the suspended marker while it waits. */
@Suppress("UNCHECKED_CAST")
internal fun PipelineContext<Any, *>.proceedWith(subject: Any, continuation: Continuation<*>): Any? =
    suspend { proceedWith(subject) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any>)

/** execute(context, subject), resumed through [continuation]. */
@Suppress("UNCHECKED_CAST")
internal fun <S : Any, C : Any> Pipeline<S, C>.execute(context: C, subject: S, continuation: Continuation<*>): Any? =
    suspend { execute(context, subject) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any>)

/** ContentNegotiation's internal convertResponse, resumed through [continuation]. */
@Suppress("UNCHECKED_CAST")
internal fun ContentNegotiation.convertResponse(
    url: Url,
    typeInfo: Any?,
    body: Any,
    contentType: ContentType,
    charset: Charset,
    continuation: Continuation<*>,
): Any? = suspend { convertResponse(url, typeInfo as TypeInfo, body, contentType, charset) }
    .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** emit(value), resumed through [continuation]. */
@Suppress("UNCHECKED_CAST")
internal fun FlowCollector<Any?>.emit(value: Any?, continuation: Continuation<*>): Any? =
    suspend { emit(value) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
