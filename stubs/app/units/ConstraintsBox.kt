// Stand-in name for Compose ui's Constraints as a measure policy receives it boxed (app.units.ConstraintsBox), and its
// packed value (internal in ui) as app/ui2's LayoutLambda reads it (`value`, app/ui2/LayoutJoins.kt).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.units

import androidx.compose.ui.unit.Constraints

typealias ConstraintsBox = Constraints

/** Constraints' packed value */
val Constraints.packedValue: Long get() = value
