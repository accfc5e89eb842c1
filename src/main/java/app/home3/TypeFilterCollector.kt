/*
 * Wraps a downstream collector and forwards only the trending items whose type equals the captured
 * group's type. Both kind branches apply the same check, so kind does not change the result.
 */
package app.home3

import app.domain.entities.TrendingItem
import app.domain.entities.TypedItem
import kotlinx.coroutines.flow.FlowCollector

class TypeFilterCollector(
    private val source: FlowCollector<Any?>,
    private val type: TypedItem,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
         when(kind) {
             0 -> {
                 // Each value must be a TrendingItem; anything else, null included, throws
                 // ClassCastException before the comparison.
                 if ((value as TrendingItem).type == type.getType()) {
                     source.emit(value)
                 }
             }
             else -> {
                 if ((value as TrendingItem).type == type.getType()) {
                     source.emit(value)
                 }
             }
         }
    }
}
