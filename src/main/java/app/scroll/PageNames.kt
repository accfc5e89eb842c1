package app.scroll

import app.timeline.FlowUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** coroutineScope(block): the block run in a child scope, suspending until it and its children end. */
suspend fun <R> FlowUtils.withCoroutineScope(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)

// Loading a page of a key (PageLoadContinuation): no file of the first commit holds the block or the pages it loads.
fun loadPageBlock(sync: CatalogSync, key: Long): suspend CoroutineScope.() -> Unit =
    throw UnsupportedOperationException("a page's load (loadPageBlock): no file holds it")

// Removing a page of a key (PageRemovalContinuation): no file of the first commit holds the block or the pages.
fun removePageBlock(sync: CatalogSync, key: Long): suspend CoroutineScope.() -> Unit =
    throw UnsupportedOperationException("a page's removal (removePageBlock): no file holds it")
