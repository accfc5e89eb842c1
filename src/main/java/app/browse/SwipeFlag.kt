package app.browse

import androidx.compose.runtime.mutableStateOf

/**
 * Whether a swipe over the player's programme time line runs (BrowseState's `swipe`): the live player's swipe steps
 * set it while they step, and leave the time line's progress alone while it is set.
 */
class SwipeFlag {
    val active = mutableStateOf(false)

    fun isActive(): Boolean = active.value
}
