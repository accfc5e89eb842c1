// Compose ui's TransformOrigin (androidx.compose.ui.graphics) under the name app/detail's DefaultTransformHolder makes
// it by: the pivot as fractions of the width and height. TransformOrigin is a value class, which Java can't make, so
// this holds the two fractions and hands them on (origin).
package app.flow3

import androidx.compose.ui.graphics.TransformOrigin

class FractionalOffset(val pivotFractionX: Float, val pivotFractionY: Float) {
    val origin: TransformOrigin get() = TransformOrigin(pivotFractionX, pivotFractionY)
}
