package app.home3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The names LaunchSectionsLambda (both repository jobs started side by side on Dispatchers.Default) reads: an older
 * Home repository and its two jobs, which no file holds. None of the repository's members is read.
 */

/** The Home repository whose jobs LaunchSectionsLambda starts. */
interface HomeRepository

/** The first job LaunchSectionsLambda starts. */
class PrimaryRepositoryJob(private val repository: HomeRepository, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit =
        throw UnsupportedOperationException("the Home repository's first job (PrimaryRepositoryJob): its body is not in the first commit")
}

/** The second job LaunchSectionsLambda starts. */
class SecondaryRepositoryJob(private val repository: HomeRepository, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit =
        throw UnsupportedOperationException("the Home repository's second job (SecondaryRepositoryJob): its body is not in the first commit")
}
