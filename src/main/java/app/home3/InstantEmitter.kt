package app.home3

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * Emits the current instant before the upstream values.
 */
internal class InstantEmitter : suspend (FlowCollector<Instant>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Instant>) {
        // The instant is taken at collection time, not at construction, so each collection gets a
        // fresh one.
        val d = Clock.System.now()
        collector.emit(d)
    }
}
