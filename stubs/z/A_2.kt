// Stand-in for Compose foundation's ColumnScopeInstance (internal there) under its minified name (R8 package z): the
// scope a lowered Column's content runs in.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package z

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance

object A_2 {
    /** ColumnScopeInstance */
    @JvmField
    val a: ColumnScope = ColumnScopeInstance
}
