// Stand-in name: Compose ui's LayoutCoordinates as app/ui/input's Java nodes take them (node.LayoutCoordinates): it holds
// the real ones.
package node

class LayoutCoordinates(@JvmField val coordinates: androidx.compose.ui.layout.LayoutCoordinates)
