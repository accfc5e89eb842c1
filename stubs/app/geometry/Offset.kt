// Stand-in name: Compose ui-geometry's Offset under the name the decompiled code's pointer handlers use
// (app.geometry.Offset), and its boxing as they call it (a press's position handed on as an Offset).
package app.geometry

typealias Offset = androidx.compose.ui.geometry.Offset

/** The offset as it stands: the box of the value the pointer change gives. */
fun Offset(value: Offset): Offset = value
