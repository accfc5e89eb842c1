// Stand-in for Compose foundation's BasicText as the lowered code calls it (app.dispatch.CoreTexts), the composer and
// its $changed/$default bits passed by hand: app/dispatch's ParamsLambda and ContentLambda restart the plain and the
// annotated text. Kotlin can't call a composable so, nor Java a method whose name the value class TextOverflow mangles:
// each hands on to foundation's JVM method of that overload (the ones without a colour), found once by reflection.
package app.dispatch

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import app.content.Composer
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object CoreTexts {
    private val basicText: Class<*> = Class.forName("androidx.compose.foundation.text.BasicTextKt")
    private val int = Int::class.javaPrimitiveType!!
    private val boolean = Boolean::class.javaPrimitiveType!!
    private val modifier = androidx.compose.ui.Modifier::class.java
    private val composer = androidx.compose.runtime.Composer::class.java

    /** BasicText(text: String, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines) */
    private val plain: Method = basicText.getMethod(
        "BasicText-4YKlhWE", String::class.java, modifier, TextStyle::class.java, Function1::class.java, int, boolean,
        int, int, composer, int, int
    )

    /** BasicText(text: AnnotatedString, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent) */
    private val annotated: Method = basicText.getMethod(
        "BasicText-VhcvRP8", AnnotatedString::class.java, modifier, TextStyle::class.java, Function1::class.java, int,
        boolean, int, int, Map::class.java, composer, int, int
    )

    @JvmStatic
    fun plainText(
        text: String?, modifier: androidx.compose.ui.Modifier?, style: TextStyle?, onTextLayout: Function1<*, *>?,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, composer: Composer?, changed: Int, defaults: Int,
    ) = call(plain, text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, composer?.real(), changed, defaults)

    @JvmStatic
    fun annotatedText(
        text: AnnotatedString?, modifier: androidx.compose.ui.Modifier?, style: TextStyle?, onTextLayout: Function1<*, *>?,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<*, *>?, composer: Composer?,
        changed: Int, defaults: Int,
    ) = call(
        annotated, text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent,
        composer?.real(), changed, defaults
    )

    private fun call(method: Method, vararg arguments: Any?) {
        try {
            method.invoke(null, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }
}
