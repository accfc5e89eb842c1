// Stand-in names: Compose ui's measure names and ContentScale.Fit under the package app/ui4's ComposeLambda imports
// them from (layout).
package layout

typealias Measurable = androidx.compose.ui.layout.Measurable

typealias MeasureResult = androidx.compose.ui.layout.MeasureResult

typealias MeasureScope = androidx.compose.ui.layout.MeasureScope

object ContentScales {
    val fit: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Fit
}
