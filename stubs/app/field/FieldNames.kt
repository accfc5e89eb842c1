// Stand-in for Compose's text field value types under the names app/dispatch's DeferredContentLambda (the restart lambda
// of a text field) takes them: the value, the IME options and the visual transformation of ui-text.
package app.field

/** TextFieldValue */
typealias FieldValue = androidx.compose.ui.text.input.TextFieldValue

/** ImeOptions */
typealias ImeConfig = androidx.compose.ui.text.input.ImeOptions

/** VisualTransformation */
typealias VisualTransform = androidx.compose.ui.text.input.VisualTransformation
