// Stand-in name: Compose ui's GlobalPositionAwareModifierNode and LayoutAwareModifierNode as app/ui/input's Java nodes
// implement them (node.GlobalPositionAware): each call is handed on to the node's methods over the names Java can
// override (the coordinates held by node.LayoutCoordinates; the remeasured size, an IntSize value class, packed).
package node

import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.node.LayoutAwareModifierNode
import androidx.compose.ui.unit.IntSize

interface GlobalPositionAware : GlobalPositionAwareModifierNode, LayoutAwareModifierNode {
    fun onGloballyPositioned(coordinates: LayoutCoordinates)

    fun onSizeChanged(size: Long)

    override fun onGloballyPositioned(coordinates: androidx.compose.ui.layout.LayoutCoordinates) =
        onGloballyPositioned(LayoutCoordinates(coordinates))

    override fun onRemeasured(size: IntSize) =
        onSizeChanged((size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL))
}
