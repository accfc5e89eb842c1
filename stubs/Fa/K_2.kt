// Stand-in for kotlinx.coroutines' filterNotNull flow under its minified name (Fa.K_2): `K_2(upstream)`.
package Fa

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

/** upstream.filterNotNull() */
class K_2<T : Any>(private val upstream: Flow<T?>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = upstream.filterNotNull().collect(collector)
}
