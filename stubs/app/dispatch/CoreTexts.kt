// Stand-in for Compose foundation's BasicText as the lowered code calls it (app.dispatch.CoreTexts), the composer and
// its $changed/$default bits passed by hand: app/dispatch's ParamsLambda and ContentLambda restart the plain and the
// annotated text. Kotlin can't call a composable so, nor Java a method whose name the value class TextOverflow mangles:
// each hands on to foundation's JVM method of that overload (the ones without a colour), found once by reflection.
// valueField is foundation's CoreTextField (a TextFieldValue's field; internal there, public on the JVM), which
// app/dispatch's DeferredContentLambda restarts. layoutWithInlineContent is foundation's LayoutWithLinksAndInlineContent
// (private there, reached on the JVM through its access$ method), which app/dispatch's ScopeLambda restarts with the
// parameters of the version the app was built on: the selection controller and colour 1.7.7 added are passed as none
// (no selection, the style's colour), and the text substitution callback's $changed and $default bits are moved to its
// place after them.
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

    /**
     * CoreTextField(value, onValueChange, modifier, textStyle, visualTransformation, onTextLayout, interactionSource,
     * cursorBrush, softWrap, maxLines, minLines, imeOptions, keyboardActions, enabled, readOnly, decorationBox)
     */
    private val coreField: Method by lazy {
        Class.forName("androidx.compose.foundation.text.CoreTextFieldKt").getMethod(
            "CoreTextField", androidx.compose.ui.text.input.TextFieldValue::class.java, Function1::class.java, modifier,
            TextStyle::class.java, androidx.compose.ui.text.input.VisualTransformation::class.java, Function1::class.java,
            androidx.compose.foundation.interaction.MutableInteractionSource::class.java,
            androidx.compose.ui.graphics.Brush::class.java, boolean, int, int,
            androidx.compose.ui.text.input.ImeOptions::class.java, androidx.compose.foundation.text.KeyboardActions::class.java,
            boolean, boolean, Function3::class.java, composer, int, int, int
        )
    }

    @JvmStatic
    fun valueField(
        value: androidx.compose.ui.text.input.TextFieldValue?, onValueChange: Function1<*, *>?,
        modifier: androidx.compose.ui.Modifier?, style: TextStyle?,
        visualTransformation: androidx.compose.ui.text.input.VisualTransformation?, onTextLayout: Function1<*, *>?,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        cursorBrush: androidx.compose.ui.graphics.Brush?, softWrap: Boolean, maxLines: Int, minLines: Int,
        imeOptions: androidx.compose.ui.text.input.ImeOptions?, keyboardActions: androidx.compose.foundation.text.KeyboardActions?,
        enabled: Boolean, readOnly: Boolean, decorationBox: Function3<*, *, *, *>?, composer: Composer?, changed: Int,
        changed1: Int, defaults: Int,
    ) = call(
        coreField, value, onValueChange, modifier, style, visualTransformation, onTextLayout, interactionSource,
        cursorBrush, softWrap, maxLines, minLines, imeOptions, keyboardActions, enabled, readOnly, decorationBox,
        composer?.real(), changed, changed1, defaults
    )

    /**
     * LayoutWithLinksAndInlineContent(modifier, text, onTextLayout, hasInlineContent, inlineContent, style, overflow,
     * softWrap, maxLines, minLines, fontFamilyResolver, selectionController, color, onShowTranslation)
     */
    private val inlineLayout: Method by lazy {
        basicText.getMethod(
            "access\$LayoutWithLinksAndInlineContent-vOo2fZY", modifier, AnnotatedString::class.java,
            Function1::class.java, boolean, Map::class.java, TextStyle::class.java, int, boolean, int, int,
            androidx.compose.ui.text.font.FontFamily.Resolver::class.java,
            Class.forName("androidx.compose.foundation.text.modifiers.SelectionController"),
            androidx.compose.ui.graphics.ColorProducer::class.java, Function1::class.java, composer, int, int, int
        )
    }

    @JvmStatic
    fun layoutWithInlineContent(
        modifier: androidx.compose.ui.Modifier?, text: AnnotatedString?, onTextLayout: Function1<*, *>?,
        hasInlineContent: Boolean, inlineContent: Map<*, *>?, style: TextStyle?, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, fontResolver: androidx.compose.ui.text.font.FontFamily.Resolver?,
        onTextSubstitution: Function1<*, *>?, composer: Composer?, changed: Int, changed1: Int, defaults: Int,
    ) = call(
        inlineLayout, modifier, text, onTextLayout, hasInlineContent, inlineContent, style, overflow, softWrap,
        maxLines, minLines, fontResolver, null, null, onTextSubstitution, composer?.real(), changed,
        // The callback's three bits go from its slot (1 of the second word) to slot 3; its default bit from 11 to 13.
        (changed1 and 0xF) or ((changed1 shr 4 and 7) shl 10), (defaults and 0x7FF) or ((defaults shr 11 and 1) shl 13)
    )

    private fun call(method: Method, vararg arguments: Any?) {
        try {
            method.invoke(null, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }
}
