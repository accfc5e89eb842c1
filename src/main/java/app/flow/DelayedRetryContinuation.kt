/*
 * Waits one second, then loads the task's source through its provider's repository and returns the
 * loaded list, or an empty list when the load fails.
 */
package app.flow

import app.data.providerFor
import app.data.repositoryFor
import app.navigation.Destination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedRetryContinuation(
    private val task: Destination
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Suspends without blocking, so cancelling the scope ends the block here.
        delay(1000L)
        val repository = repositoryFor(providerFor(task.source))
        val id = task.source.id

        // A failed load yields an empty list
        return repository.load(id).getOrElse { emptyList<Any?>() }
    }
}
