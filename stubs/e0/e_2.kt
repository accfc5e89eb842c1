// Stand-in name: Compose ui's Alignment under its minified name (R8 package e0), as Box's restart lambda takes it.
package e0

typealias e_2 = androidx.compose.ui.Alignment
