package app.tagging

import android.os.Trace
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/** Measures and places the content as it is, inside a platform trace section named after [tag] (kind 1, the guide card's). */
class TagLayoutLambda(private val tag: String, private val kind: Int) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        Trace.beginSection(tag)
        try {
            val placeable = measurable.measure(constraints)
            return scope.layout(placeable.width, placeable.height) { placeable.place(0, 0) }
        } finally {
            Trace.endSection()
        }
    }
}
