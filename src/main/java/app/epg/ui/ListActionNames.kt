package app.epg.ui

import app.domain.entities.Epg

/* The names ListActionLambda's kinds call: Compose's placement, and the programme's copy. */

typealias PlacementScope = androidx.compose.ui.layout.Placeable.PlacementScope

typealias Placeable = androidx.compose.ui.layout.Placeable

/** Places [placeable] at (x, y), mirrored in a right-to-left layout. */
fun PlacementScope.placeRelative(placeable: Placeable, x: Int, y: Int) = placeable.placeRelative(x, y)

/** Places [placeable] at (x, y). */
fun PlacementScope.place(placeable: Placeable, x: Int, y: Int) = placeable.place(x, y)

/** The programme with another description. */
fun Epg.copy(description: String?): Epg = Epg.`copy$default`(this, null, description, null, null, 29)
