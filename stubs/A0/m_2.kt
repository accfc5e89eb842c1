// Stand-in for Compose ui's ContentScale constants under their minified names (A0.m_2): a Crop, b Fit.
package A0

import androidx.compose.ui.layout.ContentScale

object m_2 {
    @JvmField
    val a: ContentScale = ContentScale.Crop

    @JvmField
    val b: ContentScale = ContentScale.Fit
}
