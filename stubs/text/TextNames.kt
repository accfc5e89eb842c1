// Compose ui-text's SpanStyle and TextStyle under the names app/dispatch's ComposeLambdaWrapper reads them by (text).
package text

typealias SpanAttributes = androidx.compose.ui.text.SpanStyle

typealias TextStyleValue = androidx.compose.ui.text.TextStyle
