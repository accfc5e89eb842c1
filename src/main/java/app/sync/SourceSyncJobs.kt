package app.sync

import app.domain.entities.EpgSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The two sibling jobs SyncLauncher launches for one EPG source, written from it: the first commit names them with
 * their arguments only (the repository, the source and the null completion a suspend lambda is made with). They are
 * ChannelRepository's two writes of a removed source, one per database, which can run side by side.
 */

/** The source's row removed from the main database. */
class SourceSyncJob(
    private val repository: ChannelRepository,
    private val source: EpgSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.deleteSource(source)
}

/** The source's programmes removed from the EPG database. */
class SourceSyncFollowUpJob(
    private val repository: ChannelRepository,
    private val source: EpgSource,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.deleteProgrammes(source)
}
