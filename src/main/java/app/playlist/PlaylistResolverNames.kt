package app.playlist

import app.domain.entities.CatalogSpec
import kotlin.coroutines.Continuation

/**
 * PlaylistResolverCoroutine's step over the saved playlists (mapLatest, on IO): a merged suspend lambda, here its kind
 * 2; what it makes of the playlists is in no file of the first commit.
 */
class PlaylistMapLambda(private val kind: Int, private val completion: Continuation<*>?) : suspend (List<CatalogSpec>) -> Any? {
    // The mapping's body is in no file of the first commit.
    override suspend fun invoke(playlists: List<CatalogSpec>): Any? =
        throw UnsupportedOperationException("the root screen's playlists (PlaylistMapLambda kind $kind): no file holds it")
}

/**
 * PlaylistResolverCoroutine's collector: each mapped value kept in the root screen's model; the model's member it
 * sets is in no file of the first commit.
 */
class PlaylistCollectLambda(private val state: RootViewModel, private val completion: Continuation<*>?) : suspend (Any?) -> Unit {
    // The collector's body is in no file of the first commit.
    override suspend fun invoke(value: Any?): Unit =
        throw UnsupportedOperationException("the root screen's playlists kept (PlaylistCollectLambda): no file holds it")
}
