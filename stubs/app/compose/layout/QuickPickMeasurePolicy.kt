// Compose ui's MeasurePolicy as PlayerScreenKt holds it (app.compose.layout.QuickPickMeasurePolicy), handed on to the
// policy it wraps.
package app.compose.layout

import androidx.compose.ui.layout.MeasurePolicy

interface QuickPickMeasurePolicy : MeasurePolicy

/** [policy] as a QuickPickMeasurePolicy. */
fun QuickPickMeasurePolicy(policy: MeasurePolicy): QuickPickMeasurePolicy = MeasurePolicyOf(policy)

private data class MeasurePolicyOf(val policy: MeasurePolicy) : QuickPickMeasurePolicy, MeasurePolicy by policy
