// Compose ui-unit's Constraints under the name app/ui4's AnimatedContentLambda casts them to (app.unit.Constraints);
// its packed value and copy are read through app/ui4's AnimatedContentNames.kt.
package app.unit

typealias Constraints = androidx.compose.ui.unit.Constraints
