// Stand-in name: Compose ui-unit's Constraints under the name app/dispatch's ComposeLambdaWrapper measures by
// (units.ConstraintsValue).
package units

typealias ConstraintsValue = androidx.compose.ui.unit.Constraints
