// Stand-in for Compose ui's Alignment constants under their minified names (R8 package e0): the ones the code reads.
package e0

import androidx.compose.ui.Alignment

object b_2 {
    /** Alignment.BottomStart */
    @JvmField
    val a: Alignment = Alignment.BottomStart

    /** Alignment.TopStart */
    @JvmField
    val b: Alignment = Alignment.TopStart

    /** Alignment.TopEnd */
    @JvmField
    val c: Alignment = Alignment.TopEnd

    /** Alignment.CenterStart */
    @JvmField
    val d: Alignment = Alignment.CenterStart

    /** Alignment.Center */
    @JvmField
    val e: Alignment = Alignment.Center

    /** Alignment.CenterVertically */
    @JvmField
    val H: Alignment.Vertical = Alignment.CenterVertically

    /** Alignment.Start */
    @JvmField
    val J: Alignment.Horizontal = Alignment.Start

    /** Alignment.CenterHorizontally */
    @JvmField
    val K: Alignment.Horizontal = Alignment.CenterHorizontally
}
