// Stand-in for TV Material 3's Text file class (not served) under its minified name (app.ui3.N0_2): Text(text ...) as
// lowered code calls it, the composer and its $changed/$default bits passed by hand, handed on to the stand-in's Text
// (stubs/androidx/tv/material3). A parameter whose $default bit is set takes Text's default.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.tv.material3.LocalTextStyle
import androidx.tv.material3.Text

object N0_2 {
    private val lowered: @Composable (
        String, Modifier, Color, TextUnit, FontStyle?, FontWeight?, FontFamily?, TextUnit, TextDecoration?,
        TextAlign?, TextUnit, TextOverflow, Boolean, Int, Int, (TextLayoutResult) -> Unit, TextStyle?,
    ) -> Unit = { text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                  textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style ->
        Text(
            text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style ?: LocalTextStyle.current,
        )
    }

    /** Text(text, modifier, color, fontSize ... style), with the composer; [default]'s bit n marks parameter n unset. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(
        text: String?,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: Any?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: Any?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Function1<*, *>?,
        style: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        fun unset(n: Int) = default and (1 shl n) != 0
        // The changed and changed1 words are dropped here and 0 is passed in their place.
        // Compose's generated Text uses the caller's bits to know which arguments are unchanged or
        // stable. With 0 in this stub, each argument is treated as uncertain and compared again.
        unchecked<(Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Composer, Int, Int) -> Unit>(lowered)(
            text,
            if (unset(1)) Modifier else modifier!!,
            if (unset(2)) Color.Unspecified else Color(color.toULong()),
            if (unset(3)) TextUnit.Unspecified else TextUnit(fontSize),
            if (unset(4)) null else fontStyle as FontStyle?,
            if (unset(5)) null else fontWeight,
            if (unset(6)) null else fontFamily,
            if (unset(7)) TextUnit.Unspecified else TextUnit(letterSpacing),
            if (unset(8)) null else textDecoration,
            if (unset(9)) null else textAlign as TextAlign?,
            if (unset(10)) TextUnit.Unspecified else TextUnit(lineHeight),
            if (unset(11)) TextOverflow.Clip else TextOverflow(overflow),
            if (unset(12)) true else softWrap,
            if (unset(13)) Int.MAX_VALUE else maxLines,
            if (unset(14)) 1 else minLines,
            if (unset(15)) { _: TextLayoutResult -> } else onTextLayout!!,
            if (unset(16)) null else style as TextStyle,
            composer,
            0,
            0,
        )
    }

    @Suppress("UNCHECKED_CAST") private fun <T> unchecked(lambda: Any): T = lambda as T

    /** b, with the composer as lowered Java holds it (S.LoweredComposer). */
    @JvmStatic
    fun b(
        text: String?,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: Any?,
        fontWeight: FontWeight?,
        fontFamily: FontFamily?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: Any?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: Function1<*, *>?,
        style: Any?,
        composer: S.LoweredComposer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) = b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer.real, changed, changed1, default,
    )
}
