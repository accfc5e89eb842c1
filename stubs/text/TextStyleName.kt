// Stand-in name: Compose ui-text's TextStyle under the package app/ui4's ComposeLambda imports it from (text.TextStyle).
package text

typealias TextStyle = androidx.compose.ui.text.TextStyle
