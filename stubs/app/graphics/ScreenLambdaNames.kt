// Compose ui-graphics' Color and SolidColor under the names app/ui4's ScreenLambda reads them by (app.graphics): a colour as
// the lowered code holds one boxed (its packed value: colors' ColorValue), and the unspecified colour packed.
package app.graphics

typealias Color = colors.ColorValue

typealias SolidColor = androidx.compose.ui.graphics.SolidColor
