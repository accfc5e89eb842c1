package app.home3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

/**
 * Refreshes the owner's content once at start and again on every state change.
 */
internal class StartupLoader(
    private val owner: DefaultPlaylistRepository,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val b = owner.observeState()
        // The start instant makes the first refresh run without waiting for a state change.
        val z = b.onStart(InstantEmitter())
        val s = RefreshLoop(owner)
        z.collectLatest(s)
    }
}
