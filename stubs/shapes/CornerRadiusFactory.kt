// Stand-in for Compose ui's CornerRadius(x, y) (a value class, packed) under the name app/ui/input's ProgressDotsNode
// calls (shapes.CornerRadiusFactory.of).
package shapes

import geometry.packFloats

object CornerRadiusFactory {
    @JvmStatic
    fun of(x: Float, y: Float): Long = packFloats(x, y)
}
