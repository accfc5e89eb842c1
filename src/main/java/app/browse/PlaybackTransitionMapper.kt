/*
 * Gives thirteen fixed mappings through the companion's shared instances, each one told apart by
 * its index. Indices 0 to 7 turn a full width or height into a signed slide offset. Index 8 uses
 * those offsets to build the AnimatedContent transition between two PickerOption values: the enter
 * animation is chosen by the target option, the exit animation by the initial one, and the two are
 * joined. Indices 9 to 12 map an option, a group, a channel or a category key to a text or id
 * value. Every argument is cast to the type its index expects, so the wrong type throws
 * ClassCastException.
 */
@file:Suppress("UNCHECKED_CAST")

package app.browse

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import app.domain.entities.CategoryKey
import app.domain.entities.Channel
import app.domain.entities.Group
import app.domain.mappers.ChannelKeyMappers
import kotlin.math.roundToInt

// Each instance is one mapping; index selects which.
class PlaybackTransitionMapper(
    private val index: Int,
) : (Any?) -> Any? {

    // Slide offset as 5% of the full size; the sign gives the direction.
    fun offset(value: Int): Int {
        when (this.index) {
            // Indices 0, 1, 4 and 5 give negative offsets, and 2, 3, 6 and 7 give positive ones.
            // For a size of 1000, 1000 × 0.05 = 50, so index 0 returns -50. For 30, 1.5 rounds to
            // 2.
            0 -> return (value * 0.05f).roundToInt() * -1
            1 -> return (value * 0.05f).roundToInt() * -1
            2 -> return (value * 0.05f).roundToInt()
            3 -> return (value * 0.05f).roundToInt()
            4 -> return (value * 0.05f).roundToInt() * -1
            5 -> return (value * 0.05f).roundToInt() * -1
            6 -> return (value * 0.05f).roundToInt()
            else -> return (value * 0.05f).roundToInt()
        }
    }

    override fun invoke(value: Any?): Any? {
        when (this.index) {
            // Indices 0 to 7 are passed to the slide functions, which call them with the full
            // width or height of the content.
            0 -> return offset((value as Number).toInt())
            1 -> return offset((value as Number).toInt())
            2 -> return offset((value as Number).toInt())
            3 -> return offset((value as Number).toInt())
            4 -> return offset((value as Number).toInt())
            5 -> return offset((value as Number).toInt())
            6 -> return offset((value as Number).toInt())
            7 -> return offset((value as Number).toInt())
            8 -> {
                // Index 8 expects the transition scope of an AnimatedContent whose states are
                // PickerOption values.
                val animatedContent = value as AnimatedContentTransitionScope<*>
                val target = animatedContent.targetState as PickerOption
                // The when names every PickerOption case; any other option throws, so adding a marker type
                // needs a new branch here and in the exit branch.
                val enterSpec = when (target) {
                    is PlaylistPickerMarker, is ExplorerMarker ->
                        fadeIn().plus(slideInHorizontally(startNegativeOffset as (Int) -> Int))
                    is TopMarker ->
                        fadeIn().plus(slideInVertically(startNegativeOffsetAlt as (Int) -> Int))
                    is BottomMarker ->
                        fadeIn().plus(slideInVertically(startPositiveOffset as (Int) -> Int))
                    is GridMarker ->
                        fadeIn().plus(scaleIn(initialScale = 0.95f))
                    is NoneMarker ->
                        fadeIn()
                    is GroupPickerMarker, is DetailsMarker, is GroupMarker ->
                        fadeIn().plus(slideInHorizontally(startPositiveOffsetAlt as (Int) -> Int))
                    else -> throw NoWhenBranchMatchedException()
                }
                // The exit animation follows the option being left. Going from TopMarker to
                // BottomMarker with a height of 800, the old content slides out by -40 (upward)
                // while the new one slides in from +40 (below).
                val initial = animatedContent.initialState as PickerOption
                val exitSpec = when (initial) {
                    is PlaylistPickerMarker, is ExplorerMarker ->
                        fadeOut().plus(slideOutHorizontally(endNegativeOffset as (Int) -> Int))
                    is TopMarker ->
                        fadeOut().plus(slideOutVertically(endNegativeOffsetAlt as (Int) -> Int))
                    is BottomMarker ->
                        fadeOut().plus(slideOutVertically(endPositiveOffset as (Int) -> Int))
                    is GridMarker ->
                        fadeOut().plus(scaleOut(targetScale = 0.95f))
                    is NoneMarker ->
                        fadeOut()
                    is GroupPickerMarker, is DetailsMarker, is GroupMarker ->
                        fadeOut().plus(slideOutHorizontally(endPositiveOffsetAlt as (Int) -> Int))
                    else -> throw NoWhenBranchMatchedException()
                }
                // togetherWith runs the enter and exit animations at the same time as one
                // ContentTransform.
                return (enterSpec togetherWith exitSpec)
            }
            // Index 9 returns the option's toString().
            9 -> return (value as PickerOption).toString()
            10 -> {
                // Index 10 takes a nullable Group, and a null group gives a null id.
                val value3 = value as Group?
                return value3?.id
            }
            // Index 11 gives the channel's code from ChannelKeyMappers.
            11 -> return ChannelKeyMappers.toCode(value as Channel)
            else -> {
                // Every index from 12 up takes a nullable CategoryKey and returns its id, or null.
                val value2 = value as CategoryKey?
                return value2?.id
            }
        }
    }

    /**
     * Shared instances, one for each index. The start values (0 to 3) feed the enter animations
     * and the end values (4 to 7) feed the exit animations of index 8.
     */
    companion object {
        val startNegativeOffset: PlaybackTransitionMapper = PlaybackTransitionMapper(0)
        val startNegativeOffsetAlt: PlaybackTransitionMapper = PlaybackTransitionMapper(1)
        val startPositiveOffset: PlaybackTransitionMapper = PlaybackTransitionMapper(2)
        val startPositiveOffsetAlt: PlaybackTransitionMapper = PlaybackTransitionMapper(3)
        val endNegativeOffset: PlaybackTransitionMapper = PlaybackTransitionMapper(4)
        val endNegativeOffsetAlt: PlaybackTransitionMapper = PlaybackTransitionMapper(5)
        val endPositiveOffset: PlaybackTransitionMapper = PlaybackTransitionMapper(6)
        val endPositiveOffsetAlt: PlaybackTransitionMapper = PlaybackTransitionMapper(7)
        val scaleTransitionSpec: PlaybackTransitionMapper = PlaybackTransitionMapper(8)
        val stateToText: PlaybackTransitionMapper = PlaybackTransitionMapper(9)
        val optionalValue: PlaybackTransitionMapper = PlaybackTransitionMapper(10)
        val stateToCode: PlaybackTransitionMapper = PlaybackTransitionMapper(11)
        val optionalCode: PlaybackTransitionMapper = PlaybackTransitionMapper(12)
    }
}
