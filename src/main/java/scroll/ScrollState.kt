package scroll

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Offset

/** What the guide's scroll position is worked out in. */
object OffsetScope

/**
 * The guide's horizontal scroll: how far its time line and its programme rows are moved, in pixels. It starts at the
 * offset [initial] gives (the current time's).
 */
class ScrollState(private val initial: OffsetScope.() -> Offset) {
    private val offset = Animatable(0f)

    /** The current offset. */
    val value: Float get() = offset.value

    suspend fun animateTo(target: Float) {
        offset.animateTo(target)
    }

    suspend fun snapTo(target: Float) {
        offset.snapTo(target)
    }

    /** Back to the initial offset. */
    suspend fun reset() {
        offset.snapTo(OffsetScope.initial().x.coerceAtLeast(0f))
    }
}
