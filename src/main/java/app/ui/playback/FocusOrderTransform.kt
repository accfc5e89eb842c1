/*
 * One-argument function whose behaviour depends on kind: kind 0 maps a move direction to a focus
 * target, and any other kind sets the kind-0 instance as the focus settings' enter handler and
 * returns Unit. An argument of the wrong type fails its cast.
 */
package app.ui.playback

import focus.FocusSettings
import focus.FocusTarget
import focus.MoveDirection

class FocusOrderTransform(private val kind: Int) : Function1<Any, Any> {
    companion object {
        val FOCUS_PROPERTIES_ONLY = FocusOrderTransform(0)
        val FOCUS_ORDER_ONLY = FocusOrderTransform(1)
    }

    override fun invoke(value: Any): Any {
        when (kind) {
            0 -> {
                val direction = value as MoveDirection
                return if (MoveDirection.isSame(direction.value, 6)) FocusTarget.Default else FocusTarget.Cancel
            }

            else -> {
                val properties = value as FocusSettings
                properties.setEnter(FOCUS_PROPERTIES_ONLY)
                return Unit
            }
        }
    }
}
