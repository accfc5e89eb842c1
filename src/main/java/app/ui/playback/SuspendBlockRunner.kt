/*
 * Adapts a no-argument suspend block so it takes a scope, which it does not use.
 */
package app.ui.playback

import coroutines.CollectionScope

class SuspendBlockRunner(private val block: suspend () -> Unit) : suspend (CollectionScope) -> Unit {
    override suspend fun invoke(scope: CollectionScope) {
        block()
    }
}
