/*
 * Turns an (index, pair) entry into ViewState.of applied to the pair's second element, which must
 * be a TypedItem or the cast throws.
 */
package app.home2

import app.domain.entities.TypedItem
import app.flow3.ViewState
import kotlin.jvm.internal.Lambda

class EntryValueMapper(i: Int) : Lambda<Any?>(i), (Any?, Any?) -> Any? {
    override fun invoke(index: Any?, value: Any?): Any? {
        (index as Number).toInt()
        val entry = value as Pair<*, *>
        return ViewState.of(entry.second as TypedItem)
    }

    companion object {
        @JvmField
        val INSTANCE = EntryValueMapper(2)
    }
}
