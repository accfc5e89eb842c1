/*
 * Collector that ignores each incoming value and emits the captured catalog spec downstream
 * instead, so each upstream emission becomes one emission of that spec.
 */
package app.home3

import app.domain.entities.CatalogSpec
import kotlinx.coroutines.flow.FlowCollector

class CollectorAdapter(private val source: FlowCollector<Any?>, private val mapper: CatalogSpec, private val kind: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
         when(kind) {
             0 -> {
                 source.emit(mapper)
             }
             else -> {
                 source.emit(mapper)
             }
         }
    }
}
