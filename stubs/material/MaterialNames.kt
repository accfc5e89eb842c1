// TV Material 3's theme names (stubs' androidx.tv.material3) under the package app/dispatch's ComposeLambdaWrapper
// imports them from (material): the type, colour and shape scales and their locals, Text (handed on to app.ui3's
// TextCalls: value-class arguments packed, bit i of the defaults mask for argument i not given), ProvideTextStyle and
// Icon, each with the lowered code's composer.
package material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.tv.material3.Icon
import androidx.tv.material3.LocalColorScheme
import androidx.tv.material3.LocalContentColor
import androidx.tv.material3.LocalShapes
import androidx.tv.material3.LocalTextStyle
import androidx.tv.material3.LocalTypography

typealias TextStyles = androidx.tv.material3.Typography

typealias ThemeColors = androidx.tv.material3.ColorScheme

typealias ThemeShapes = androidx.tv.material3.Shapes

object TypographyLocals {
    val local = LocalTypography
}

object ColorLocals {
    val local = LocalColorScheme
}

object ShapeLocals {
    val local = LocalShapes
}

object TextViews {
    val localStyle = LocalTextStyle

    private val provider: @Composable (TextStyle, @Composable () -> Unit) -> Unit =
        { style, content -> CompositionLocalProvider(LocalTextStyle provides LocalTextStyle.current.merge(style), content) }

    /** Text(text, modifier, color, fontSize, ..., onTextLayout, style), lowered (app.ui3.TextCalls). */
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?, composer: app.content.Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = app.ui3.TextCalls.text(
        arrayOf(
            text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
        ),
        composer, defaults,
    )

    /** ProvideTextStyle(style, content): the style merged into the current one. */
    @Suppress("UNCHECKED_CAST")
    fun provideStyle(style: TextStyle, content: Any, composer: app.content.Composer, changed: Int) =
        unchecked<(Any?, Any?, Composer, Int) -> Unit>(provider)(style, content, composer.real(), 0)
}

object IconViews {
    private val icon: @Composable (ImageVector, String?, Modifier, Color) -> Unit =
        { vector, description, modifier, tint -> Icon(vector, description, modifier, tint) }

    private val tinted: @Composable (ImageVector, String?, Modifier) -> Unit =
        { vector, description, modifier -> Icon(vector, description, modifier, LocalContentColor.current) }

    /** Icon(imageVector, contentDescription, modifier, tint); bit 2 of [defaults]: no modifier, bit 3: no tint. */
    @Suppress("UNCHECKED_CAST")
    fun icon(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: app.content.Composer, changed: Int, defaults: Int,
    ) {
        val given = if (defaults and 4 != 0) Modifier else modifier ?: Modifier
        if (defaults and 8 != 0) {
            unchecked<(Any?, Any?, Any?, Composer, Int) -> Unit>(tinted)(imageVector, contentDescription, given, composer.real(), 0)
        } else {
            unchecked<(Any?, Any?, Any?, Any?, Composer, Int) -> Unit>(icon)(
                imageVector, contentDescription, given, Color(tint.toULong()), composer.real(), 0
            )
        }
    }
}

/** A composable lambda called as the function type it is (a checked cast would take a ComposableLambdaImpl for a Function2). */
@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(lambda: Any): T = lambda as T
