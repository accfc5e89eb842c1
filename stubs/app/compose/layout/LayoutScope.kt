// Compose foundation's ColumnScopeInstance under the name PlayerScreenKt reads it by (app.compose.layout.LayoutScope):
// the scope of a column's children, each member handed on to it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.layout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance

object LayoutScope : ColumnScope by ColumnScopeInstance
