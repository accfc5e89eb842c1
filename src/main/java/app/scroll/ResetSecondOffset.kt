/*
 * Animates the second offset with a spring toward the negated y of the given Velocity. For
 * example, y = 150 gives a target of -150.
 */
package app.scroll

import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.resetSecondOffset(
    scrollState: CatalogSync,
    timeNanos: Velocity
) {
    scrollState.secondOffset().animateTo(-timeNanos.y, spring())
}
