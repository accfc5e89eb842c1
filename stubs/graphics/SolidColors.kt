// Compose ui-graphics' Color and SolidColor under the package app/ui4's ComposeLambda imports them from (graphics).
package graphics

typealias Color = androidx.compose.ui.graphics.Color

typealias SolidColor = androidx.compose.ui.graphics.SolidColor
