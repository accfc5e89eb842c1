// Compose foundation's LazyLayoutPrefetchStateKt under its minified name (androidx.compose.foundation.lazy.layout.c_2), as
// app/ui4's ScreenLambda (LazyLayout's content, lowered) calls it: traversablePrefetchState, internal there.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.Modifier

object c_2 {
    /** Modifier.traversablePrefetchState(state) */
    @JvmStatic
    fun a(modifier: Modifier, state: LazyLayoutPrefetchState?): Modifier = modifier.traversablePrefetchState(state)
}
