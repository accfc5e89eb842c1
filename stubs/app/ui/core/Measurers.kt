// Stand-in names: Compose ui's Alignment.Horizontal and Alignment.Vertical under the names the copies of Compose
// animation's expand and slide offsets give them (app/ui/lambda's ScaledOffsetMapper and ShiftedOffsetMapper).
package app.ui.core

import androidx.compose.ui.Alignment

typealias HorizontalSpec = Alignment.Horizontal
typealias HorizontalMeasurer = Alignment.Horizontal
typealias VerticalSpec = Alignment.Vertical
typealias VerticalMeasurer = Alignment.Vertical
