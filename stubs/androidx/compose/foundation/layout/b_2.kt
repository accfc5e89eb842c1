// Compose foundation's BoxScopeInstance under its minified name (androidx.compose.foundation.layout.b_2.a), as app/ui2's
// ContentLambda takes a box scope; foundation keeps the object internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

object b_2 {
    @JvmField
    val a: BoxScope = BoxScopeInstance
}
