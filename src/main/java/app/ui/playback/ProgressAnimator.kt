/*
 * Suspend step that animates to the loaded item's progress as a float, but does nothing while a
 * swipe is active, so PageSwipeHandler keeps control of the animation.
 */
package app.ui.playback

import animation.Animatable
import app.browse.ChannelViewModel
import app.groups.CoroutineUtils
import coroutines.CollectionScope

class ProgressAnimator(private val player: ChannelViewModel, private val animatable: Animatable<Float, *>) : suspend (CollectionScope) -> Unit {
    override suspend fun invoke(scope: CollectionScope) {
        if (player.loadingState.swipe.isActive()) return
        val f = CoroutineUtils.asFloat(player.loadingState.progress())
        animatable.animateTo(f)
    }
}
