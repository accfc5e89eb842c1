package app.batch

/* The names BatchRunner runs its batches over, written from it: only what it calls. */

/** What fails a batch: BatchRunner throws it. */
open class BatchError(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

/** A batch's runner: it can bail out of the batch with an error. */
interface BatchJob {
    fun fail(error: BatchError): Nothing
}

/** A resource a batch's steps may use (BatchRunner hands them to each step's scope). */
interface BatchResourcePlugin

/** What a step sees: the plugins, and the callbacks it declares, which BatchRunner runs in order after the step. */
class BatchScope(val plugins: List<BatchResourcePlugin>, val declared: MutableList<suspend () -> Any>)

/** A step of a batch, run in a scope. */
fun interface BatchStep {
    suspend fun run(scope: BatchScope)
}
