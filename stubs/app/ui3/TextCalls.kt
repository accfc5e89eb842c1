// Kotlin side of the stand-in app.ui3.TextComponent (Java): TV Material 3's Text as the lowered code calls it
// (TextComponent.Text), the value-class arguments packed, the composer passed by hand (the real one, or app.content's
// wrapper of it) and the defaults mask (bit i: argument i was not given).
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
import androidx.compose.ui.unit.sp
import androidx.tv.material3.LocalTextStyle
import androidx.tv.material3.Text

object TextCalls {
    private class Call(val args: Array<Any?>, val defaults: Int) {
        fun given(i: Int) = defaults and (1 shl i) == 0

        @Suppress("UNCHECKED_CAST")
        fun <T> arg(i: Int, default: T): T = if (given(i)) args[i] as T else default

        fun unit(i: Int) = if (given(i)) TextUnit(args[i] as Long) else TextUnit.Unspecified
    }

    @Suppress("UNCHECKED_CAST")
    private val text: @Composable (Call) -> Unit = { call ->
        with(call) {
            Text(
                args[0] as String, arg(1, Modifier), if (given(2)) Color((args[2] as Long).toULong()) else Color.Unspecified,
                unit(3), arg<FontStyle?>(4, null), arg<FontWeight?>(5, null), arg<FontFamily?>(6, null), unit(7),
                arg<TextDecoration?>(8, null), arg<TextAlign?>(9, null), unit(10),
                if (given(11)) TextOverflow(args[11] as Int) else TextOverflow.Clip, arg(12, true), arg(13, Int.MAX_VALUE),
                arg(14, 1), arg<(TextLayoutResult) -> Unit>(15, {}), if (given(16)) args[16] as TextStyle else LocalTextStyle.current,
            )
        }
    }

    /** Text(text, modifier, color, fontSize, ..., onTextLayout, style), lowered. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun text(args: Array<Any?>, composer: Any?, defaults: Int) {
        val real = if (composer is app.content.Composer) composer.real() else composer as Composer
        unchecked<(Call, Composer, Int) -> Unit>(text)(Call(args, defaults), real, 0)
    }

    @Suppress("UNCHECKED_CAST") private fun <T> unchecked(lambda: Any): T = lambda as T

    /** [value].sp, packed (TextComponent.sp). */
    @JvmStatic
    fun sp(value: Int): Long = value.sp.packedValue
}
