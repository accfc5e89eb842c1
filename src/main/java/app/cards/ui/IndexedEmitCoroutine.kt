/*
 * For each combined focused index and item state, converts the index to Int and emits what
 * Z8.v_2.S0 returns for them.
 */
package app.cards.ui

import app.flow3.ItemsState
import kotlinx.coroutines.flow.FlowCollector

class IndexedEmitCoroutine : suspend (FlowCollector<Any?>, Any?, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, index: Any?, items: Any?) {
        val mapped = Z8.v_2.S0((index as Number).toInt(), items as ItemsState)
        collector.emit(mapped)
    }
}
