// Stand-in for kotlinx.coroutines' ChannelFlowTransformLatest (internal there) under its minified name (Fa.z_2), as
// app/ui/actions' StateCollector makes it: `z_2(transform, flow)`, the flow's transformLatest.
package Fa

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
fun <T, R> z_2(transform: suspend FlowCollector<R>.(T) -> Unit, flow: Flow<T>): Flow<R> = flow.transformLatest(transform)
