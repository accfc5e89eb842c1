/*
 * Runs loadPageBlock inside FlowUtils.withCoroutineScope, using the key that keyRef holds at the
 * moment of the call.
 */
package app.scroll

import app.timeline.FlowUtils
import kotlin.jvm.internal.Ref

suspend fun CatalogSync.loadPage(keyRef: Ref.LongRef) {
    FlowUtils.withCoroutineScope(loadPageBlock(this, keyRef.element))
}
