// Stand-in for Compose ui-unit's IntOffset made from its packed value, under the name the lowered code calls
// (app.unit.IntOffset); Compose keeps that constructor internal.
package app.unit

/** The offset whose x is the packed value's high 32 bits and y its low 32 bits, as Compose packs it. */
fun IntOffset(packedValue: Long): androidx.compose.ui.unit.IntOffset =
    androidx.compose.ui.unit.IntOffset((packedValue shr 32).toInt(), packedValue.toInt())
