package app.flow

import app.data.providerFor
import app.data.repositoryFor
import app.domain.entities.MediaItem
import kotlinx.coroutines.CoroutineScope

/**
 * The load LoadIntoStateContinuation runs on the IO dispatcher: the title's details from TMDB, as the details' view
 * model loads them on IO (its repository's fetchDetails); a failed load gives null.
 */
class LoadIntoStateLambda(
    private val item: MediaItem
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        (repositoryFor(providerFor(item)).fetchDetails(item.id) as Result<*>).getOrNull()
}
