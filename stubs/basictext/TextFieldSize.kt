// Stand-ins for Compose foundation's TextFieldSize (internal) and computeSizeForDefaultText under the names app/ui4's
// ComposeLambda takes them by (basictext.ItemSignal, DispatchSignal): the inputs a text field's minimum size was
// measured from, and that measure.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package basictext

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** TextFieldSize: [minSize] packs the width in the high 32 bits and the height in the low 32. */
class ItemSignal {
    var layoutDirection: LayoutDirection? = null
    var density: Density? = null
    var fontFamilyResolver: FontFamily.Resolver? = null
    var resolvedStyle: TextStyle? = null
    var typeface: Any? = null
    var minSize: Long = 0L
}

object DispatchSignal {
    /** computeSizeForDefaultText(style, density, fontFamilyResolver), packed as IntSize. */
    fun measureDefault(style: TextStyle, density: Density, fontFamilyResolver: FontFamily.Resolver): Long =
        androidx.compose.foundation.text.computeSizeForDefaultText(style, density, fontFamilyResolver).packedValue
}
