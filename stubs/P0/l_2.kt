// Stand-in for Compose ui-text's FontWeight constants under their minified name (R8 package P0): `e` the fifth of its
// weights, W500 (Medium), which an information page's title takes (ui/components' SurfaceContent); `E` Bold, as the
// premium page reads FontWeight.E (stubs/app/ui/actions), a ranked card's number's.
package P0

import androidx.compose.ui.text.font.FontWeight

object l_2 {
    /** FontWeight.W500 */
    @JvmField
    val e: FontWeight = FontWeight.W500

    /** FontWeight.W600 */
    @JvmField
    val f: FontWeight = FontWeight.W600

    /** FontWeight.Bold */
    @JvmField
    val E: FontWeight = FontWeight.Bold
}
