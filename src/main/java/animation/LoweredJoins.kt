package animation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope

/*
 * Joins for this package's lowered code (VisibilityWatchCoroutine): the minified names it calls on the real Compose
 * runtime classes, each handing on to the real member.
 */

/** ProduceStateScopeImpl's state: the scope is the produced state itself. */
internal val ProduceStateScope<Any?>.b: MutableState<Any?> get() = this
