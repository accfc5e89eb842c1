// Stand-in for TV Material 3's type tokens under their minified name (t3.j_2, TypographyTokensKt): the default text
// style, the text style local's default. Compose material 3 keeps its own (the same value) internal, so it is written
// here: the default style without font padding, its line height centred and not trimmed.
package t3

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle

object j_2 {
    /** DefaultTextStyle */
    @JvmField
    val a: TextStyle = TextStyle.Default.copy(
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None),
    )
}
