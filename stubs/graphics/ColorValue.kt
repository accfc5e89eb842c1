// Stand-in name: Compose ui's Color (boxed) under the name the lowered code reads a colour state's value by
// (graphics.ColorValue).
package graphics

typealias ColorValue = androidx.compose.ui.graphics.Color
