// Stand-in for kotlinx.coroutines' distinctUntilChangedBy with its equivalence (the internal body the public operator
// hands on to) and its default equivalence, under the names app/cards/ui's source sync calls them by
// (streams.Flows.distinct, streams.Strategy.DEFAULT).
package streams

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

object Strategy {
    /** The default equivalence: equals. */
    val DEFAULT: (Any?, Any?) -> Boolean = { old, new -> old == new }
}

object Flows {
    /** distinctUntilChangedBy(keySelector, areEquivalent): a value passes when its key is not equivalent to the last one's. */
    fun distinct(flow: Flow<Any?>, keySelector: (Any?) -> Any?, areEquivalent: (Any?, Any?) -> Boolean): Flow<Any?> =
        flow.map { it to keySelector(it) }
            .distinctUntilChanged { old, new -> areEquivalent(old.second, new.second) }
            .map { it.first }
}
