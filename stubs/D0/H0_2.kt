// Stand-in for Compose ui's CompositionLocalsKt under its minified name (D0.H0_2), as lowered Java reads the locals
// (app/home2's HomeContent, app/epg/ui2's SeekBarComposables): `f` the density's.
package D0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

object H0_2 {
    /** LocalDensity */
    @JvmField
    val f: ProvidableCompositionLocal<Density> = LocalDensity
}
