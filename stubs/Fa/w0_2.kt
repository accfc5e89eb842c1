// Stand-in for kotlinx.coroutines' distinct-until-changed flow under its minified name (Fa.w0_2):
// `d(flow, keySelector, areEquivalent)` is distinctUntilChangedBy's body (a value passes when its key is not
// equivalent to the last passed value's key).
package Fa

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

object w0_2 {
    @JvmStatic
    fun <T> d(flow: Flow<T>, keySelector: (T) -> Any?, areEquivalent: (Any?, Any?) -> Boolean): Flow<T> =
        flow.distinctUntilChanged { old, new -> areEquivalent(keySelector(old), keySelector(new)) }
}
