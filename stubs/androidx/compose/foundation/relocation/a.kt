// Compose foundation's scrollIntoView (ScrollIntoViewRequester.kt) under its minified facade name (relocation.a) as
// app/callbacks' BringIntoViewCoroutine calls it: `c(node, rect, continuation)`, the continuation passed by hand; the
// node's bounds (or [rect] in them) are scrolled into view by its parents; COROUTINE_SUSPENDED while it runs. It is
// internal in foundation 1.7.7 (public on the JVM).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.relocation

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.DelegatableNode
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object a {
    fun c(node: DelegatableNode, rect: Rect?, continuation: Continuation<Any?>): Any? =
        suspend { node.scrollIntoView(rect) }.startCoroutineUninterceptedOrReturn(continuation)
}
