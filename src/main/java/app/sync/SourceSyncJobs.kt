package app.sync

import app.domain.entities.EpgSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The two sibling jobs SyncLauncher launches for one EPG source, written from it: the first commit names them with
 * their arguments only (the repository, the source and the null completion a suspend lambda is made with). They are
 * ChannelRepository's two writes of a removed source, one per database, which can run side by side.
 */

/** One of the source's removal writes, run in the launching scope. */
open class SourceRemovalJob(
    private val repository: ChannelRepository,
    private val source: EpgSource,
    private val write: suspend ChannelRepository.(EpgSource) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.write(source)
}

/** The source's row removed from the main database. */
class SourceSyncJob(repository: ChannelRepository, source: EpgSource, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?) :
    SourceRemovalJob(repository, source, ChannelRepository::deleteSource)

/** The source's programmes removed from the EPG database. */
class SourceSyncFollowUpJob(repository: ChannelRepository, source: EpgSource, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?) :
    SourceRemovalJob(repository, source, ChannelRepository::deleteProgrammes)
