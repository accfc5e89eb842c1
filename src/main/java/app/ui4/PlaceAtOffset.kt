/*
 * Placement callback that puts a placeable at origin plus delta, adds its apparent-to-real offset
 * and applies the stored layer block. Both origin and delta are packed with x in the upper 32 bits
 * and y in the lower 32.
 */
package app.ui4

import app.timeline.FlowUtils
import drawing.LayerBlock
import kotlin.jvm.internal.Lambda
import layout.Placeable
import layout.PlacementScope
import unit.IntOffset

class PlaceAtOffset(
  @JvmField val placeable: Placeable,
  @JvmField val origin: Long, @JvmField val delta: Long, layerBlock: LayerBlock,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

  @JvmField val block: Function1<*, *> = layerBlock

  override fun invoke(p1: Any?): Any? {
    val scope = p1 as PlacementScope
    val origin = this.origin
    val delta = this.delta
    // The x and y parts are summed separately; for example origin (10, 5) plus delta (3, -2)
    // places at (13, 3).
    val totalX = (origin shr 32).toInt() + (delta shr 32).toInt()
    val totalY = (origin and 0xFFFFFFFFL).toInt() + (delta and 0xFFFFFFFFL).toInt()
    val pos = FlowUtils.offset(totalX, totalY)
    val placeable = this.placeable
    PlacementScope.beforePlace(scope, placeable)
    placeable.placeAt(IntOffset.plus(pos, placeable.apparentToRealOffset), 0.0f, block)
    return Unit
  }
}
