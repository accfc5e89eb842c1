// Stand-in names for Compose foundation's layout names as app/epg/ui2's ComposeContentLambda calls them under the
// minified names the renaming pass put in this package: a row's measure policy (q0_2, o0_2.b's), the scope a row's
// content runs in (s0_2.a, RowScopeInstance, internal there) and padding values on four sides (k0_2, the type and
// PaddingValues(start, top, end, bottom) in dp).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.lambda

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.unit.Dp

typealias q0_2 = androidx.compose.ui.layout.MeasurePolicy

object s0_2 {
    /** RowScopeInstance */
    @JvmField
    val a: RowScope = RowScopeInstance
}

typealias k0_2 = PaddingValues

/** PaddingValues(start, top, end, bottom), in dp */
fun k0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))
