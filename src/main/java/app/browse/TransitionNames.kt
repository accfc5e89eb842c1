package app.browse

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import app.domain.entities.CategoryKey
import app.domain.entities.Group

/* The names PlaybackTransitionMapper reads the browser's panes' transitions and keys by. */

/** A slide in from an offset of the full size, Compose's default spring: slideInHorizontally's offset alone. */
internal fun slideInHorizontally(initialOffsetX: (Int) -> Int): EnterTransition =
    androidx.compose.animation.slideInHorizontally(initialOffsetX = initialOffsetX)

internal fun slideInVertically(initialOffsetY: (Int) -> Int): EnterTransition =
    androidx.compose.animation.slideInVertically(initialOffsetY = initialOffsetY)

internal fun slideOutHorizontally(targetOffsetX: (Int) -> Int): ExitTransition =
    androidx.compose.animation.slideOutHorizontally(targetOffsetX = targetOffsetX)

internal fun slideOutVertically(targetOffsetY: (Int) -> Int): ExitTransition =
    androidx.compose.animation.slideOutVertically(targetOffsetY = targetOffsetY)

/** A group's key in the browser's lists (its groupKey). */
internal val Group.id: Any? get() = groupKey(this)

/** A channel key's text, as a channel tile keys it (ViewState.channelName). */
internal val CategoryKey.id: String get() = toString()
