/*
 * Sends each value to a collector in one of two ways. With kind 0 the transform runs only for its
 * effects and the original value is emitted. With any other kind the transform's result is emitted
 * instead.
 */
package app.flow3

import Fa.FlowCollector

internal class FlowMapper(
    private val kind: Int,
    private val transform: suspend (Any?) -> Any?,
) {
    suspend fun invokeCollect(collector: FlowCollector<Any?>, value: Any?) {
        if (kind == 0) {
            transform(value)
            collector.emit(value)
        } else {
            collector.emit(transform(value))
        }
    }
}
