// Stand-in for Compose ui-unit value classes under their minified names (R8 package W0): one class, several names.
package W0

/** Constraints */
typealias a = androidx.compose.ui.unit.Constraints

/** IntSize */
typealias k_2 = androidx.compose.ui.unit.IntSize
