/*
 * Sends fling events to the nearest ancestor of the parent connection node and hands out a
 * coroutine scope. Both dispatch methods use the same lookup and return Velocity(0L) when there is
 * no attached node or no ancestor. `requireCoroutineScope` throws unless `scopeProvider` yields a
 * scope.
 */
package app.scroll2

import coroutines.CollectionScope
import geometry.Velocity
import nodes.findNearestAncestor

class NestedScrollDelegate {
    var coroutineScope: CollectionScope? = null
    var parentConnection: CatalogRepository? = null

    /**
     * The default lambda reads `coroutineScope` when called, so later assignments are seen.
     */
    var scopeProvider: Function0<CollectionScope?> = { coroutineScope }

    suspend fun dispatchPostFling(consumed: Long, available: Long): Velocity {
        val node = parentConnection
        var parent: CatalogRepository? = null
        // Only an attached node can reach its nearest ancestor
        if (node != null && node.isAttached) {
            parent = node.findNearestAncestor() as CatalogRepository?
        }
        // Zero velocity means no ancestor consumed anything from the fling.
        return if (parent == null) Velocity(0L) else parent.onPostFling(consumed, available)
    }

    suspend fun dispatchPreFling(available: Long): Velocity {
        val node = parentConnection
        var parent: CatalogRepository? = null
        if (node != null && node.isAttached) {
            parent = node.findNearestAncestor() as CatalogRepository?
        }
        return if (parent == null) Velocity(0L) else parent.onPreFling(available)
    }

    fun requireCoroutineScope(): CollectionScope {
        // By default this succeeds only after `coroutineScope` has been set or `scopeProvider`
        // replaced.
        return scopeProvider.invoke() as CollectionScope?
            ?: throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }
}
