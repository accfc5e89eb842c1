package app.dispatch

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult

/** A text field's text and the layout last made for it, as BooleanProvider checks them (written from it). */
interface TextHolder {
    val text: AnnotatedString

    fun layoutResult(): TextLayoutResult?
}

/** The input a text layout was made from (Compose's TextLayoutResult.layoutInput). */
val TextLayoutResult.input: TextLayoutInput get() = layoutInput
