// Stand-in for Compose ui's Alignment.Vertical under its minified name (R8 package e0), as app/ui3's lowered
// BoxContentLambda types a row's vertical alignment.
package e0

typealias h_2 = androidx.compose.ui.Alignment.Vertical
