package app.channels.ui

/* The names PlacementBlock calls beside Compose's placement (app/epg/ui's): a layout's constraints, packed. */

/** Compose's Constraints read from their packed value, as the lowered layout holds them. */
internal object Constraints {
    fun maxHeight(constraints: Long): Int = androidx.compose.ui.unit.Constraints(constraints).maxHeight
}
