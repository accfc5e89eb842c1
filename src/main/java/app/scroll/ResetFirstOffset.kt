/*
 * Animates the first offset with a spring toward the negated x of the given Velocity. For example,
 * x = 200 gives a target of -200.
 */
package app.scroll

import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.resetFirstOffset(
    scrollState: CatalogSync,
    timeNanos: Velocity
) {
    scrollState.firstOffset().animateTo(-timeNanos.x, spring())
}
