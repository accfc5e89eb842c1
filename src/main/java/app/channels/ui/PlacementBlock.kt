package app.channels.ui

import app.epg.ui.Placeable
import app.epg.ui.PlacementScope
import app.epg.ui.place

/**
 * Places three children in a fixed order, with the icon and the trailing element sharing one x
 * position so that they line up in a column.
 */
class PlacementBlock(
    private val basePlaceable: Placeable,
    private val iconPlaceable: Placeable,
    private val startOffset: Int,
    private val gap: Int,
    private val rowHeight: Int,
    private val trailingPlaceable: Placeable,
    private val maxWidth: Long
) : Function1<PlacementScope, Unit> {
    override fun invoke(scope: PlacementScope) {
        // The main content stays anchored at the origin.
        scope.place(basePlaceable, 0, 0)

        // The icon starts after the offset and gap, shifted down by half of rowHeight.
        val iconOffsetX = startOffset + gap
        val iconOffsetY = rowHeight / 2
        scope.place(iconPlaceable, iconOffsetX, iconOffsetY)

        // The trailing element is bottom-aligned within the maximum height minus rowHeight, using the same shifts.
        val ownerHeight = Constraints.maxHeight(maxWidth) - rowHeight
        val trailingAlignmentY = ownerHeight - trailingPlaceable.height + iconOffsetY
        scope.place(trailingPlaceable, iconOffsetX, trailingAlignmentY)
    }
}
