/*
 * Sets the second offset of the given CatalogSync straight to targetValue, with no animation.
 */
package app.scroll

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.animateSecondTo(
    scrollState: CatalogSync,
    targetValue: Float
) {
    scrollState.secondOffset().snapTo(targetValue)
}
