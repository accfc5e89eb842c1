package fr.selleren.domain.resolvers

import kotlin.coroutines.CoroutineContext

/**
 * Marks the playlist writes of the refresh worker: the playlists' repository does not reschedule a
 * playlist's refresh for the refresh preferences such a write stores. It is its own key.
 */
object PlaylistWriteContext : CoroutineContext.Element, CoroutineContext.Key<PlaylistWriteContext> {
    override val key: CoroutineContext.Key<*> get() = this
}
