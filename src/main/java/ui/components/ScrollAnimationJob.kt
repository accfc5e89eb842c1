/*
 * Ignores its key and pressed arguments and passes a fixed offset to r9.I_2.d on animatable.
 * Variant 0 passes -100 and any other variant passes 100.
 */
package ui.components

// class: ScrollAnimationJob
class ScrollAnimationJob(val animatable: v.a1_2, val variant: Int) : suspend (v0.a, Boolean) -> Unit {
    override suspend fun invoke(key: v0.a, pressed: Boolean) {
        if (variant == 0) {
            val targetOffset = -100.0f
            r9.I_2.d(this.animatable, targetOffset)
        } else {
            val targetOffset2 = 100.0f
            r9.I_2.d(this.animatable, targetOffset2)
        }
    }
}
