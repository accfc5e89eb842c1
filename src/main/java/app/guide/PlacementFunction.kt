package app.guide

import app.groups.ui.Measurer
import app.groups.ui.ScopedMeasurer
import app.widgets.CoroutineUtils

// Lays out with the given size plus the captured offsets, clamped to the captured constraints.
class PlacementFunction(
    val receiver: Measurer,
    val scope: Long,
    val offsetX: Int,
    val offsetY: Int,
    val kind: Int,
) : Function3<Int, Int, (Any) -> Unit, Any> {
    override fun invoke(
        p1: Int,
        p2: Int,
        p3: (Any) -> Unit,
    ): Any =
        when (kind) {
            else -> {
                // Width and height are each clamped to the packed constraints in scope; for
                // example, p1 = 100 and offsetX = 16 request 116 before clamping.
                val b0 = CoroutineUtils.clampWidth(p1 + offsetX, scope)
                val a0 = CoroutineUtils.clampHeight(p2 + offsetY, scope)
                (receiver as ScopedMeasurer).measureScope.layout(b0, a0, emptyMap(), p3)
            }
        }
}
