@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package ui.epg

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

/*
 * Compose ui's focus properties' setters under the minified names the guide's lowered focus blocks call
 * (src/main/kotlin/ui/epg's FocusPropertiesLambda), told apart by how they use them: `d` and `b` take a direction's
 * requester, where focus goes on entering and on leaving (app/detail's FocusPropertiesLambda sets them alike); `j`,
 * `g` and `h` are cancelled together while `a` points at the requester, as a header row cancels up, left and right
 * and leads down (app/playlist's PlaylistTitleLambda sets up, left and right so), and a list's `j` points at it: up.
 */

/** FocusProperties.enter */
internal fun FocusProperties.d(enter: (FocusDirection) -> FocusRequester) {
    this.enter = enter
}

/** FocusProperties.exit */
internal fun FocusProperties.b(exit: (FocusDirection) -> FocusRequester) {
    this.exit = exit
}

/** FocusProperties.up */
internal fun FocusProperties.j(requester: FocusRequester) {
    up = requester
}

/** FocusProperties.down */
internal fun FocusProperties.a(requester: FocusRequester) {
    down = requester
}

/** FocusProperties.left */
internal fun FocusProperties.g(requester: FocusRequester) {
    left = requester
}

/** FocusProperties.right */
internal fun FocusProperties.h(requester: FocusRequester) {
    right = requester
}
