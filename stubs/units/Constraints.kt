// Stand-in name: Compose ui-unit's IntSize (a size as onSizeChanged hands it) under the name app/ui/compose2's
// FocusKeyCallback stores it by (units.Constraints).
package units

typealias Constraints = androidx.compose.ui.unit.IntSize
