// A helper bucket the minifier merged under this name (app.timeline.FlowUtils): the members the code calls,
// handing on to kotlinx.coroutines and to the entities' serializers. The navigation's members are extensions in
// app/navigation/NavBridges.kt.
package app.timeline

import android.os.Bundle
import app.domain.entities.CategoryKey
import app.domain.entities.Group
import app.domain.entities.IdentifierCompanion
import app.domain.entities.TypedItem
import app.domain.entities.TypedItemCompanion
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.isActive
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import app.ui.actions.NavigationHelper
import app.units.packedValue
import app.content.IntState

object FlowUtils {

    /** A list item's focus requester: the first of its pair (app/flow3's ItemsState). */
    @JvmStatic
    fun focusRequesterFor(item: Pair<*, *>): androidx.compose.ui.focus.FocusRequester =
        item.first as androidx.compose.ui.focus.FocusRequester
    /** scope.isActive */
    @JvmStatic
    fun isActive(scope: kotlinx.coroutines.CoroutineScope): Boolean = scope.isActive

    /** flow.flowOn(context) */
    @JvmStatic
    fun <T> flowOn(flow: Flow<T>, context: kotlin.coroutines.CoroutineContext): Flow<T> = flow.flowOn(context)

    /** flow.collect(action), the action a suspend lambda of one value (a Java one among them). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun collect(flow: Flow<*>, action: Any) = (flow as Flow<Any?>).collect(action as suspend (Any?) -> Unit)

    /** An IntOffset's packed value of [x] and [y]: x in the upper 32 bits, y in the lower. */
    @JvmStatic
    fun packOffset(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)

    /** channelFlow(block) */
    @JvmStatic
    fun <T> channelFlow(block: suspend ProducerScope<T>.() -> Unit): Flow<T> = kotlinx.coroutines.flow.channelFlow(block)

    /** scope.awaitClose(block) */
    @JvmStatic
    suspend fun awaitScope(scope: ProducerScope<*>, block: () -> Unit) = scope.awaitClose(block)

    /** merge(flows) */
    @JvmStatic
    fun <T> merge(vararg flows: Flow<T>): Flow<T> = kotlinx.coroutines.flow.merge(*flows)

    /** A channel group as a navigation argument: its serialized form under "json". */
    @JvmStatic
    fun groupToBundle(group: TypedItem): Bundle =
        NavigationHelper.toBundle(TypedItem.Companion.serializer(), group as Group)

    @JvmStatic
    fun groupFromBundle(companion: TypedItemCompanion, bundle: Bundle): Group =
        NavigationHelper.fromBundle(companion.serializer(), bundle) as Group

    /** An item key as a navigation argument: its serialized form under "json". */
    @JvmStatic
    fun categoryKeyToBundle(key: CategoryKey): Bundle =
        NavigationHelper.toBundle(CategoryKey.Companion.serializer(), key)

    @JvmStatic
    fun categoryKeyFromBundle(companion: IdentifierCompanion, bundle: Bundle): CategoryKey =
        NavigationHelper.fromBundle(companion.serializer(), bundle) as CategoryKey

    /** flow.first() */
    @JvmStatic
    suspend fun <T> first(flow: Flow<T>): T = flow.first()

    /** flow.map(transform) */
    @JvmStatic
    fun <T, R> shareInScope(transform: suspend (T) -> R, flow: Flow<T>): Flow<R> = flow.map(transform)

    /** flow.map(transform), the transform a lowered suspend lambda (a Function2 of a value and a continuation). */
    @JvmStatic
    @JvmName("shareInScopeLowered")
    @Suppress("UNCHECKED_CAST")
    fun <T, R> shareInScope(transform: Function2<T, kotlin.coroutines.Continuation<*>, R>, flow: Flow<T>): Flow<R> =
        flow.map(transform as suspend (T) -> R)

    /** The flow as it is (app/display's StateLoadCoroutine reads its snapshot flow through it). */
    @JvmStatic
    fun <T> asFlow(flow: Flow<T>): Flow<T> = flow

    /** flow.onEach(action), the action a lowered suspend lambda (a Function2 of a value and a continuation). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> transform(action: Function2<*, *, *>, flow: Flow<T>): Flow<T> =
        flow.onEach(action as suspend (T) -> Unit)

    /** flow.launchIn(scope) */
    @JvmStatic
    fun collectIn(flow: Flow<*>, scope: kotlinx.coroutines.CoroutineScope): kotlinx.coroutines.Job = flow.launchIn(scope)

    /** scope + context */
    @JvmStatic
    fun withDispatcher(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext): kotlinx.coroutines.CoroutineScope =
        scope + context

    /** The flow as it is. */
    @JvmStatic
    fun <T> observe(flow: Flow<T>): Flow<T> = flow

    /** flow.transformLatest(transform): a new value cancels the transform of the one before. */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun <T, R> transformFlow(flow: Flow<T>, transform: suspend FlowCollector<R>.(T) -> Unit): Flow<R> = flow.transformLatest(transform)

    /** flow.debounce(timeoutMillis) */
    @OptIn(FlowPreview::class)
    @JvmStatic
    fun <T> debounce(flow: Flow<T>, timeoutMillis: Long): Flow<T> = flow.debounce(timeoutMillis)

    /** flow.collect(collector) */
    @JvmStatic
    suspend fun <T> collectFlow(flow: Flow<T>, collector: suspend (T) -> Unit) = flow.collect(collector)

    /** A scope of its own on [dispatcher], where one child's failure cancels no other. */
    @JvmStatic
    fun stateFlowOf(dispatcher: kotlinx.coroutines.CoroutineDispatcher): coroutine.CollectionScope =
        object : coroutine.CollectionScope {
            override val coroutineContext = dispatcher + kotlinx.coroutines.SupervisorJob()
        }

    /** mutableIntStateOf(value), as the IntState app/detail's PagerState holds. */
    @JvmStatic
    fun mutableIntStateOf(value: Int): IntState = IntState(androidx.compose.runtime.mutableIntStateOf(value))

    /** mutableIntStateOf(value), as the page index app/cards/ui's SearchState holds. */
    @JvmStatic
    fun createIntState(value: Int): app.content.MutableIntState =
        app.content.MutableIntState(androidx.compose.runtime.mutableIntStateOf(value))

    /** collectIsFocusedAsState of [source] in the lowered code's composition (app/flow3's FocusModifiers). */
    @JvmStatic
    fun rememberInteractionFlag(source: app.sync6.SyncSource, composer: app.content.Composer, changed: Int): app.content.StateHolder2 =
        FocusFlags.rememberFocused(source, composer, changed)

    /** Constraints.fixed(width, height), packed (app/detail's MeasurePolicies). */
    @JvmStatic
    fun fixedConstraints(width: Int, height: Int): Long = A0.LoweredLayouts.fixed(width, height)

    /** Constraints(maxWidth = maxWidth), packed: any width up to it, any height. */
    @JvmStatic
    fun maxWidthConstraints(maxWidth: Int): Long = androidx.compose.ui.unit.Constraints(maxWidth = maxWidth).packedValue
}
