package app.batch

import app.batch.BatchError
import app.batch.BatchJob
import app.batch.BatchScope
import app.batch.BatchStep

/** Dispatches batch steps against the configured [BatchResourcePlugin]s. */
class BatchRunner : BatchJob {
    /** Bails out of the enclosing batch by throwing [error]. */
    override fun fail(error: BatchError): Nothing = throw error

    /**
     * Runs [step], which may declare callbacks through a scope built from [plugins], then runs every
     * declared callback.
     *
     * If [step] itself fails, nothing declared is run. A callback that throws does not stop the others.
     * The first failure is rethrown once all callbacks have run, and later failures are attached to it
     * via `addSuppressed`.
     */
    suspend fun runAll(
        plugins: List<BatchResourcePlugin>,
        step: BatchStep,
    ): Unit {
        // Callbacks are kept in declaration order and run in that order once the step returns.
        val declared = mutableListOf<suspend () -> Any>()

        // If the step throws, this exits before any declared callback runs.
        step.run(BatchScope(plugins, declared))

        var failure: Throwable? = null
        for (resource in declared) {
            try {
                resource()
            } catch (t: Throwable) {
                // Only the first failure is rethrown; each later one is attached to it so none is
                // lost.
                if (failure === null) failure = t else failure.addSuppressed(t)
            }
        }

        failure?.let { throw it }
    }
}
