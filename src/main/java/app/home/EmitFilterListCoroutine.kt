package app.home

import Fa.j_2

// Coroutine: does the actual emission based on state snapshot
internal class EmitFilterListCoroutine(private val converterInstance: MapListConverter) {
    suspend operator fun invoke(collector: j_2<Any>) {
        val curr = converterInstance.results.value
        // The cast throws if results currently holds null or anything other than a Map.
        val list = converterInstance.convert(curr as Map<*, *>)
        collector.emit(list)
    }
}
