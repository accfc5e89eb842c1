// Stand-in for Compose ui's Color under its minified name (R8 package l0).
package l0

typealias z_2 = androidx.compose.ui.graphics.Color
