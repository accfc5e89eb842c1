/*
 * Sets the first offset of the given CatalogSync straight to targetValue, with no animation.
 */
package app.scroll

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.animateFirstTo(
    scrollState: CatalogSync,
    targetValue: Float
) {
    scrollState.firstOffset().snapTo(targetValue)
}
