// Stand-in for Compose ui's Modifier under its minified name (R8 package e0).
package e0

typealias q_2 = androidx.compose.ui.Modifier
