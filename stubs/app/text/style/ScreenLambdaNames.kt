// Compose ui-text's TextRange under the name app/ui4's ScreenLambda reads it by (app.text.style.TextRange), and its boxing
// (TextRange(range): the range itself).
package app.text.style

typealias TextRange = androidx.compose.ui.text.TextRange

/** The range boxed, as the lowered code keys an effect on it. */
fun TextRange(range: androidx.compose.ui.text.TextRange): TextRange = range
