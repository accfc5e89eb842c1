/*
 * Runs removePageBlock for this sync and key inside FlowUtils.withCoroutineScope.
 */
package app.scroll

import app.timeline.FlowUtils

suspend fun CatalogSync.removePage(key: Long) {
    FlowUtils.withCoroutineScope(removePageBlock(this, key))
}
