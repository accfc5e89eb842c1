// Compose ui-text's input names under the package app/ui4's ScreenLambda (a text field's cursor, lowered) imports them from.
package app.text.input

typealias OffsetMapping = androidx.compose.ui.text.input.OffsetMapping

typealias TextFieldValue = androidx.compose.ui.text.input.TextFieldValue
