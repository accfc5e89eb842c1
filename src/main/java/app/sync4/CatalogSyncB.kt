package app.sync4

import kotlinx.coroutines.flow.Flow

/** The playlists' refresh work, as the root screen follows it. */
interface CatalogSyncB {
    /** Whether the playlist [playlistId] is being refreshed, and each change of it. */
    fun epgRefreshFlow(playlistId: String): Flow<Boolean>
}
