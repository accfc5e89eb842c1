package app.player

/**
 * Continuation helper emitting a list value.
 */
suspend fun kotlinx.coroutines.flow.FlowCollector<Any?>.emitList(value: List<Any?>) { emit(value) }
