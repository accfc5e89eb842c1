/*
 * Moves the second offset at once by subtracting the Offset's y from its current value. For
 * example, 50 minus 20 gives 30.
 */
package app.scroll

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.scrollToEndAnimation(
    scrollState: CatalogSync,
    timeNanos: Offset
) {
    scrollState.secondOffset().snapTo(
        scrollState.secondOffset().value - timeNanos.y
    )
}
