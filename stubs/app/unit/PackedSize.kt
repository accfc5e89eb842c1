// Stand-in for Compose ui-unit's IntSize (a boxed value class: its packed value, width in the high 32 bits and height
// in the low ones) under the name app/dispatch's StateProvider and StateSetterLambda take it by (app.unit.PackedSize),
// app/dispatch's SizeJoins.kt makes it from a packed value (Compose keeps that constructor internal) and reads it back.
package app.unit

import androidx.compose.ui.unit.IntSize

typealias PackedSize = IntSize

