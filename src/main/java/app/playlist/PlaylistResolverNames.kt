package app.playlist

import app.domain.entities.CatalogSpec
import kotlin.coroutines.Continuation

/**
 * PlaylistResolverCoroutine's step over the saved playlists (mapLatest, on IO): a merged suspend lambda, here its kind
 * 2, which makes the playlists their ids, so that only a playlist added or deleted reaches the root screen.
 */
class PlaylistMapLambda(private val kind: Int, private val completion: Continuation<*>?) : suspend (List<CatalogSpec>) -> Any? {
    override suspend fun invoke(playlists: List<CatalogSpec>): Any? = playlists.map { it.id }
}

/**
 * PlaylistResolverCoroutine's collector: the playlist the root screen's model shows stays while it is stored; else the
 * first stored one is shown, none when there is none.
 */
class PlaylistCollectLambda(private val state: RootViewModel, private val completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val ids = value as List<*>
        if (state.shownPlaylist !in ids) state.shownPlaylist = ids.firstOrNull() as String?
    }
}
