// Stand-in names: Compose ui-unit's IntSize and IntOffset under the names Compose animation's expand and slide
// offsets use in their copies (app/ui/lambda's ScaledOffsetMapper and ShiftedOffsetMapper): the size as
// `Constraints`, an offset made from its packed value (x in the upper 32 bits, y in the lower).
package app.ui.compose

import androidx.compose.ui.unit.IntSize

typealias Constraints = IntSize

/** IntOffset of its packed value: x the upper 32 bits, y the lower. */
fun IntOffset(packed: Long): androidx.compose.ui.unit.IntOffset = app.unit.IntOffset(packed)
