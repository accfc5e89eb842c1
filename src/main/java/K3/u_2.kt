// Stand-in for an R8-merged flow class (K3.u_2): a flow whose values pass through DialogStateCollector's [kind]
// filter or mapping on their way to the collector.
package K3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import pririvel.flow.DialogStateCollector

class u_2(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(DialogStateCollector(collector, kind))
    }
}
