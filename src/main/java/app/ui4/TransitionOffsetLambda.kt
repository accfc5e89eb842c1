/*
 * Maps an EnterExitState to the size or offset that an enter or exit transition uses, reading the
 * transitions and alignments from the owning node. With kind 0 it returns startOffset as an
 * IntSize, passed through the enter size function before entering and the exit size function after
 * exiting. Any other kind returns an IntOffset that is zero except after exit, when both
 * alignments exist and differ.
 */
package app.ui4

import kotlin.jvm.internal.Lambda
import unit.IntOffset
import unit.IntSize
import unit.LayoutDirection

class TransitionOffsetLambda(
  @JvmField val owner: EnterExitTransitionModifierNode, @JvmField val startOffset: Long, @JvmField val kind: Int, // 0 = size for the state, otherwise slide offset for the state
) : Lambda<Any?>(1), Function1<Any?, Any?> {

  override fun invoke(p1: Any?): Any? {
    if (kind == 0) {
      // size for the state, changed by the enter or exit transition
      val state = p1 as EnterExitState
      // startOffset is used as a packed size here. Visible, or a missing changeSize or size
      // function, returns it unchanged.
      var size = startOffset
      when (state) {
        EnterExitState.Visible -> {}
        EnterExitState.PreEnter -> {
          val changeSize = owner.enter.data.changeSize
          if (changeSize != null) {
            val sizeFunction = changeSize.size
            if (sizeFunction != null) {
              size = sizeFunction.invoke(IntSize(size)).value
            }
          }
        }
        EnterExitState.PostExit -> {
          val changeSize = owner.exit.data.changeSize
          if (changeSize != null) {
            val sizeFunction = changeSize.size
            if (sizeFunction != null) {
              size = sizeFunction.invoke(IntSize(size)).value
            }
          }
        }
      }
      return IntSize(size)
    } else {
      // slide offset between the current and the target alignment
      val state = p1 as EnterExitState
      val slide = owner.currentAlignment
      var offSetSize = 0L
      // The offset stays zero unless both alignments are set and differ, and Visible and PreEnter
      // always give zero.
      if (slide != null && owner.alignment != null && owner.currentAlignment != owner.alignment) {
        when (state) {
          EnterExitState.Visible, EnterExitState.PreEnter -> {}
          EnterExitState.PostExit -> {
            val changeSize = owner.exit.data.changeSize
            if (changeSize != null) {
              val fullSize = startOffset
              // The exit size function gives the target size the content shrinks to.
              val endOffsetX = changeSize.size.invoke(IntSize(fullSize)).value
              val sizeAnimation = owner.alignment!!
              // Direction is fixed to Ltr, so these alignments are never mirrored for
              // right-to-left layouts.
              val layoutDirection = LayoutDirection.Ltr
              val enterAlignment = sizeAnimation.align(fullSize, endOffsetX, layoutDirection)
              val currentAlignment = owner.currentAlignment!!
              // The result is the owner's alignment position minus the current alignment position
              // for the same sizes; equal positions give zero.
              offSetSize = IntOffset.minus(enterAlignment, currentAlignment.align(fullSize, endOffsetX, layoutDirection))
            }
          }
        }
      }
      return IntOffset(offSetSize)
    }
  }
}
