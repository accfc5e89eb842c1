// Stand-ins for Compose ui-text's TextStyle and AnnotatedString under the names the lowered text restart lambdas of
// app/dispatch import them by (app.text.TextStyle, app.text.AnnotatedText).
package app.text

typealias TextStyle = androidx.compose.ui.text.TextStyle

typealias AnnotatedText = androidx.compose.ui.text.AnnotatedString
