// Compose ui's layout names under the package app/dispatch's ComposeLambdaWrapper imports them from (measure), and the
// image's content scale it fills with.
package measure

import androidx.compose.ui.layout.ContentScale

typealias MeasureContext = androidx.compose.ui.layout.MeasureScope

typealias MeasurableNode = androidx.compose.ui.layout.Measurable

typealias PlacedItem = androidx.compose.ui.layout.Placeable

object ScaleModes {
    val defaultMode: ContentScale = ContentScale.Crop
}
