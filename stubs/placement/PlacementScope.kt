// Stand-in for Compose ui's Placeable.PlacementScope under the name app/callbacks' CallbackLambda casts its argument to
// (placement.PlacementScope).
package placement

typealias PlacementScope = androidx.compose.ui.layout.Placeable.PlacementScope
