// Stand-in for Compose ui's Shape under its minified name (R8 package l0).
package l0

typealias c0_2 = androidx.compose.ui.graphics.Shape
