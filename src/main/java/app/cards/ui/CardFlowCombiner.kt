package app.cards.ui

import app.timeline.FlowUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emptyFlow

// While active, emits the focused card from the focused index and the card list; otherwise emits nothing.
class CardFlowCombiner(private val first: Flow<Any?>, private val second: Flow<Any?>) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, canCombine: Any?) {
        // When inactive no inner flow is started, so nothing is emitted until active becomes true
        // again.
        val result = if (!(canCombine as Boolean)) {
            emptyFlow<Any?>()
        } else {
            // combineTransform re-emits whenever either the index or the item list changes.
            FlowUtils.onEach(EmittedItemHandler(2, null), combineTransform(first, second, IndexedEmitCoroutine()))
        }
        FlowUtils.emitAll(result, collector)
    }
}
