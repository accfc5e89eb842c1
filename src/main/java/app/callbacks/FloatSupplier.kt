/*
 * Reports the scroll state's current value for kind 0, or its maximum for any other kind, as a
 * Float.
 */
package app.callbacks

import kotlin.jvm.internal.Lambda

class FloatSupplier(
    @JvmField val owner: ScrollNode,
    @JvmField val kind: Int,
) : Lambda<Float>(0), () -> Float {

    override fun invoke(): Float = when (kind) {
        0 -> owner.scrollState.valueState.currentInt().toFloat()
        else -> owner.scrollState.maxValueState.currentInt().toFloat()
    }
}
