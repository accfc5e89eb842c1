// Stand-in names: Compose ui's Placeable and its PlacementScope under the names the lowered code takes them by
// (layout.Placeable, layout.PlacementScope).
package layout

typealias Placeable = androidx.compose.ui.layout.Placeable

typealias PlacementScope = androidx.compose.ui.layout.Placeable.PlacementScope
