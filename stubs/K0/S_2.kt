// Stand-in for Compose ui-text's TextStyle under its minified name (R8 package K0).
package K0

typealias S_2 = androidx.compose.ui.text.TextStyle
