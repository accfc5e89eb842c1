// Compose ui-graphics' Color and SolidColor under the names app/ui4's ScreenLambda reads them by (app.graphics): a colour as
// the lowered code holds one boxed (its packed value), and the unspecified colour packed.
package app.graphics

class Color(@JvmField val value: Long) {
    companion object {
        /** Color.Unspecified, packed. */
        val unspecified: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
    }
}

typealias SolidColor = androidx.compose.ui.graphics.SolidColor
