// Stand-in for Compose foundation's ColumnScopeInstance (internal there) under its minified name (app.ui.lambda.A_2):
// the scope a lowered Column's children are laid out in, as app/home2's HomeContent weighs its logo with it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.lambda

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance

object A_2 {
    /** ColumnScopeInstance */
    @JvmField
    val a: ColumnScope = ColumnScopeInstance
}
