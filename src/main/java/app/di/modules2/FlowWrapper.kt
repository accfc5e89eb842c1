package app.di.modules2

import app.flow2.FlowSwitchCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The flows the minifier merged under this name, chosen by number; only the one the code uses is here
 * (UpdateConstants). Flow 0 runs each release [upstream] finds through app/flow2's FlowSwitchCollector kind 1, with
 * the update's [updater] (a release newer than the app goes on, else the stale update file is deleted), and tells
 * each release that went on as true: an update is there.
 */
class FlowWrapper(private val kind: Int, private val upstream: Flow<Any?>, private val updater: Lazy<*>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> upstream.collect(FlowSwitchCollector(1, FlowCollector<Any?> { collector.emit(true) }, updater))
            else -> throw IllegalArgumentException("Unknown flow $kind")
        }
    }
}
