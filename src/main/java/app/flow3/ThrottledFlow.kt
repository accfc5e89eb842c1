package app.flow3

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The block of a throttled flow (app/home2's HomeRowsUtils.throttleLatestDetails): each value of [upstream] handed on,
 * then a wait of [interval] (a Duration's raw value) before the next. The upstream is conflated, so the value handed on
 * after a wait is the latest one.
 */
class ThrottledFlow<T>(
    private val upstream: Flow<T>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val interval: Long,
) : suspend (FlowCollector<T>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>) {
        upstream.collect {
            collector.emit(it)
            delay(Aa.b_2.box(interval)!!)
        }
    }
}
