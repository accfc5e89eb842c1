// Stand-in for kotlinx.coroutines' SafeFlow (the flow of `flow { ... }`, internal there) under its minified name
// (Fa.l_2): a flow running its block on each collector.
package Fa

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(ExperimentalCoroutinesApi::class)
class l_2<T>(private val block: suspend FlowCollector<T>.() -> Unit) : AbstractFlow<T>() {
    override suspend fun collectSafely(collector: FlowCollector<T>) = collector.block()
}
