// Stand-in names for Compose foundation's text field under its minified names (R8 package G), as app/epg/ui2's
// ComposeContentLambda (case 4, a text field in a box) calls them: r0_2 KeyboardOptions as its lowered constructor takes
// the arguments given, k_2.a BasicTextField lowered (handed on to app.dispatch.BasicFields, the same overload), and m_2,
// the field's value-change lambda, whose body no file holds.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package G

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import app.content.ComposerImpl
import app.dispatch.BasicFields

/**
 * KeyboardOptions(autoCorrectEnabled, imeAction, showKeyboardOnFocus), the minified constructor taking the arguments
 * given and the defaults mask of the seven parameters (capitalization, autoCorrectEnabled, keyboardType, imeAction,
 * platformImeOptions, showKeyboardOnFocus, hintLocales): the bits of those not given (85: 0, 2, 4 and 6) set. The
 * ime action by its value (ImeAction's constructor, internal there: 7 Done).
 */
@Suppress("UNUSED_PARAMETER")
fun r0_2(autoCorrectEnabled: Boolean, imeAction: Int, showKeyboardOnFocus: Boolean, defaults: Int): KeyboardOptions =
    KeyboardOptions(
        autoCorrectEnabled = autoCorrectEnabled, imeAction = ImeAction(imeAction),
        showKeyboardOnFocus = showKeyboardOnFocus,
    )

object k_2 {
    /**
     * BasicTextField(value: String, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions,
     * keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush,
     * decorationBox), lowered: the composer, its change words and the defaults mask.
     */
    @JvmStatic
    fun a(
        value: String?, onValueChange: Function1<*, *>?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean,
        maxLines: Int, minLines: Int, visualTransformation: VisualTransformation?, onTextLayout: Function1<*, *>?,
        interactionSource: MutableInteractionSource?, cursorBrush: Brush?, decorationBox: Function3<*, *, *, *>?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = BasicFields.textField(
        value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions, keyboardActions, singleLine,
        maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox,
        ComposerImpl.wrap(composer), changed, changed1, defaults,
    )
}

/** The text field's value-change lambda over its text state (kind 7): its body is not in the first commit. */
class m_2(@JvmField val state: Any?, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?): Unit =
        throw UnsupportedOperationException("G.m_2: the text field's value change (kind $kind) is not in the first commit")
}
