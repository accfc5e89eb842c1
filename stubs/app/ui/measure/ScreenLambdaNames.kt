// The measure policy a favourite channel's card lays its logo and texts out by, as app/ui4's ScreenLambda reads it
// (app.ui.measure.StackMeasurePolicy.instance), written from it: which policy it is is not in the first commit, so it throws.
package app.ui.measure

import androidx.compose.ui.layout.MeasurePolicy

object StackMeasurePolicy {
    val instance: MeasurePolicy get() = throw UnsupportedOperationException("StackMeasurePolicy: not in the first commit")
}
