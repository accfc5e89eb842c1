/*
 * Moves the first offset at once by subtracting the Offset's x from its current value. For
 * example, 50 minus 20 gives 30.
 */
package app.scroll

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.scrollToStartAnimation(
    scrollState: CatalogSync,
    timeNanos: Offset
) {
    scrollState.firstOffset().snapTo(
        scrollState.firstOffset().value - timeNanos.x
    )
}
