// Compose ui's layout modifier under the bucket name the lowered guide card calls (LayoutModifiers.layout).
@file:JvmName("LayoutModifiers")

package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints

@JvmName("layout")
fun layoutOf(modifier: Modifier, measure: (MeasureScope, Measurable, Constraints) -> MeasureResult): Modifier =
    modifier.layout { measurable, constraints -> measure(this, measurable, constraints) }
