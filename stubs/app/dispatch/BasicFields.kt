// Stand-in for Compose foundation's BasicTextField (the String overload) as the lowered code calls it
// (app.dispatch.BasicFields), the composer and its $changed/$default bits passed by hand: app/dispatch's
// DeferredContentLambda restarts it. Kotlin can't call a composable so: this hands on to foundation's JVM method of that
// overload, found once by reflection, as CoreTexts does; KeyboardConfig and KeyboardHandlers are foundation's
// KeyboardOptions and KeyboardActions.
package app.dispatch

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import app.content.Composer
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

typealias KeyboardConfig = KeyboardOptions

typealias KeyboardHandlers = KeyboardActions

object BasicFields {
    private val int = Int::class.javaPrimitiveType!!
    private val boolean = Boolean::class.javaPrimitiveType!!

    /**
     * BasicTextField(value: String, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions,
     * keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush,
     * decorationBox)
     */
    private val plain: Method by lazy {
        Class.forName("androidx.compose.foundation.text.BasicTextFieldKt").getMethod(
            "BasicTextField", String::class.java, Function1::class.java, androidx.compose.ui.Modifier::class.java, boolean,
            boolean, TextStyle::class.java, KeyboardOptions::class.java, KeyboardActions::class.java, boolean, int, int,
            VisualTransformation::class.java, Function1::class.java, MutableInteractionSource::class.java,
            Brush::class.java, Function3::class.java, androidx.compose.runtime.Composer::class.java, int, int, int
        )
    }

    @JvmStatic
    fun textField(
        value: String?, onValueChange: Function1<*, *>?, modifier: androidx.compose.ui.Modifier?, enabled: Boolean,
        readOnly: Boolean, textStyle: TextStyle?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, visualTransformation: VisualTransformation?,
        onTextLayout: Function1<*, *>?, interactionSource: MutableInteractionSource?, cursorBrush: Brush?,
        decorationBox: Function3<*, *, *, *>?, composer: Composer?, changed: Int, changed1: Int, defaults: Int,
    ) {
        try {
            plain.invoke(
                null, value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions,
                singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush,
                decorationBox, composer?.real(), changed, changed1, defaults
            )
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }
}
