/*
 * Suspend step that nudges a swipe animation by 0.025 per call and moves the item index when the
 * animation runs past either end. It reads the swipe state, sets the shared swipe-active flag that
 * ProgressAnimator checks, and drives the animatable with snapTo and animateTo.
 */
package app.ui.playback

import animation.Animatable
import app.browse.ChannelViewModel
import app.content.MutableState
import androidx.compose.runtime.State as StateHolder2
import collections.ListUtils
import coroutines.CollectionScope
import errors.InvalidRealmValueException

class PageSwipeHandler(private val player: ChannelViewModel, private val animatable: Animatable<Float, *>, private val targetState: StateHolder2<Float>, private val currentState: MutableState<SwipeState>) : suspend (CollectionScope) -> Unit {
    override suspend fun invoke(scope: CollectionScope) {
        var progress: Float
        // When no swipe is active yet, start from the target value so that the nudge is relative
        // to it.
        if (!player.loadingState.swipe.isActive() && currentState.value !is Idle) {
            animatable.snapTo(targetState.value)
        }
        val swipe = currentState.value
        if (swipe == Idle) {
            player.loadingState.swipe.active.value = false
            return
        }
        // Example: at 0.99, a Next swipe gives 1.015, which takes the advance branch below.
        progress = if (swipe is Previous) {
            animatable.value - 0.025f
        } else if (swipe is Next) {
            animatable.value + 0.025f
        } else {
            throw InvalidRealmValueException(0, 0)
        }
        player.loadingState.swipe.active.value = true
        if (progress in 0.0f..1.0f) {
            animatable.animateTo(progress)
        } else if (progress > 1.0f) {
            // Past the end: advance to the next item and restart from its start
            if (player.loadingState.index.get() >= ListUtils.lastIndex(player.loadingState.items.value)) return
            player.loadingState.index.set(player.loadingState.index.get() + 1)
            animatable.snapTo(0.0f)
        } else if (progress < 0.0f) {
            // Before the start: go back to the previous item and restart from its end
            if (player.loadingState.index.get() <= 0) return
            player.loadingState.index.set(player.loadingState.index.get() - 1)
            animatable.snapTo(1.0f)
        }
    }
}
