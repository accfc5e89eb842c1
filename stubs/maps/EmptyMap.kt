// Kotlin's empty map (EmptyMap, private in the stdlib) under the name app/ui4's ComposeLambda passes as a layout's
// alignment lines (maps.EmptyMap.INSTANCE).
package maps

import androidx.compose.ui.layout.AlignmentLine

object EmptyMap {
    val INSTANCE: Map<AlignmentLine, Int> = emptyMap()
}
