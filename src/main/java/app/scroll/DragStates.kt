// The draggable's state that app/scroll's handlers and frames read, written from those callers alone (no file
// of the first commit holds it): two offsets, x (the first) and y (the second), moved by a drag and sprung by
// its fling; and the drag's orientation and the items the lazy lists size and map.
package app.scroll

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import app.ui.compose.ComposeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The scroll's offset scope, as the guide's scroll state takes it. */
typealias OffsetScope = scroll.OffsetScope

class CatalogSync {
    private val first = Animatable(0f)
    private val second = Animatable(0f)

    fun firstOffset(): Animatable<Float, AnimationVector1D> = first

    fun secondOffset(): Animatable<Float, AnimationVector1D> = second

    /** The first offset's setter (SetFloatContinuation). */
    fun primarySetter(): OffsetSetter = OffsetSetter(first)

    /** The second offset's setter (SetOtherFloatContinuation). */
    fun secondarySetter(): OffsetSetter = OffsetSetter(second)
}

/** Writes an offset: a set snaps it to the value, ending any spring it runs. */
class OffsetSetter(private val offset: Animatable<Float, AnimationVector1D>) {
    suspend fun set(value: Float) = offset.snapTo(value)
}

/** The drag detectors move the same state. */
typealias DragState = CatalogSync

/** Which drags are followed: free, horizontal or vertical (TransitionCoroutine picks by ordinal). */
enum class DragOrientation { Free, Horizontal, Vertical }

/** A drag's move: the pointer change is taken, its position tracked for the fling, and the offsets moved by it. */
fun ComposeUtils.handleDrag(state: DragState, change: PointerInputChange, delta: Offset, tracker: VelocityTracker, scope: CoroutineScope) {
    change.consume()
    tracker.addPosition(change.uptimeMillis, change.position)
    scope.launch { scrollToStartAnimation(state, delta) }
    scope.launch { scrollToEndAnimation(state, delta) }
}

/** A drag's end: the offsets spring by the tracked velocity, on the axes the orientation follows. */
fun ComposeUtils.finishDrag(state: DragState, tracker: VelocityTracker, orientation: DragOrientation, scope: CoroutineScope) {
    val velocity = tracker.calculateVelocity()
    tracker.resetTracking()
    if (orientation != DragOrientation.Vertical) scope.launch { resetFirstOffset(state, velocity) }
    if (orientation != DragOrientation.Horizontal) scope.launch { resetSecondOffset(state, velocity) }
}

/** A lazy list item's place on its axis: its start, its size, the spacing after it. */
class SizedItem(
    @JvmField val offset: Float,
    @JvmField val size: Float,
    @JvmField val spacing: Float,
    @JvmField val isFirst: Boolean,
    @JvmField val isLast: Boolean,
)

/** An item whose value is made from an index. */
class MappedItem(@JvmField val mapper: (Int) -> Any?)
