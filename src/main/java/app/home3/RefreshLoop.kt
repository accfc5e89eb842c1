/*
 * After a one-second pause, reloads trending series and movies concurrently; StartupLoader
 * collects it with collectLatest, so a newer instant cancels a pending refresh.
 */
package app.home3

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant

/**
 * Waits a second, then reloads the owner's content.
 */
internal class RefreshLoop(
    private val owner: DefaultPlaylistRepository,
) : suspend (Instant) -> Unit {

    override suspend fun invoke(instant: Instant) {
        delay(1.seconds)
        // Returns only after both loaders finish; a failure in either cancels the other.
        coroutineScope {
            launch(block = SeriesLoader(owner))
            launch(block = MoviesLoader(owner))
        }
    }
}
