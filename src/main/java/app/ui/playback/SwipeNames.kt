package app.ui.playback

import androidx.compose.runtime.MutableIntState
import app.browse.BrowseState
import app.groups.CoroutineUtils

/* The names the live player's swipe steps (PageSwipeHandler, ProgressAnimator) read the programme time line by. */

/** A swipe over the time line: none, or a step towards the previous or the next programme. */
sealed interface SwipeState

object Idle : SwipeState

object Previous : SwipeState

object Next : SwipeState

/** intValue */
fun MutableIntState.get(): Int = intValue

/** intValue = [value] */
fun MutableIntState.set(value: Int) {
    intValue = value
}

/** The part of the programme shown that has passed, from 0 to 1 (the guide's progressOf); 0 without one. */
fun BrowseState.progress(): Float = items.value.getOrNull(index.intValue)?.let(CoroutineUtils::progressOf) ?: 0f
