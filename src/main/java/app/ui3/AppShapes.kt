package app.ui3

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The app's shapes as the guide's cards read them: a card's shape. */
class AppShapes(@JvmField val card: Shape = RoundedCornerShape(6.dp))

/** The local the app's shapes are read from (nothing provides one: the cards take the default). */
object ShapeLocals {
    @JvmField
    val shapes = staticCompositionLocalOf { AppShapes() }
}
