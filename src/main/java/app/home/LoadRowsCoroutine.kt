package app.home

import Ca.H_2

// Coroutine that delegates to the parent instance method
internal class LoadRowsCoroutine(private val outer: MapListConverter) {
    /**
     * Runs the converter's loadResults in the caller's coroutine; the scope argument plays no
     * part.
     */
    suspend operator fun invoke(scope: H_2) {
        outer.loadResults()
    }
}
