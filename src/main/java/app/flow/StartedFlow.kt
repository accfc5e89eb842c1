package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

/** [upstream] run after [block] (kotlinx's onStart), under the name the History rows make it by. */
fun <T> StartedFlow(block: suspend FlowCollector<T>.() -> Unit, upstream: Flow<T>): Flow<T> = upstream.onStart(block)
