@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package ui.epg

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

/*
 * Compose ui's focus properties' setters under the minified names the guide's lowered focus blocks call
 * (src/main/kotlin/ui/epg's FocusPropertiesLambda), told apart by how they use them (`d` enter and `b` exit, which
 * app/detail's FocusPropertiesLambda sets alike, are stubs/j0's FocusSetters.kt); `j`,
 * `g` and `h` are cancelled together while `a` points at the requester, as a header row cancels up, left and right
 * and leads down (app/playlist's PlaylistTitleLambda sets up, left and right so), and a list's `j` points at it: up.
 */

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
