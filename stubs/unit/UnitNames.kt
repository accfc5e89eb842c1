// Compose ui-unit's names under the package app/ui4's ComposeLambda imports them from (unit).
package unit

typealias Constraints = androidx.compose.ui.unit.Constraints

typealias Density = androidx.compose.ui.unit.Density

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
