// Compose ui's FocusProperties' enter and exit setters under their minified names `d` and `b` (R8 package j0), as the
// lowered focus blocks call them (app/detail's and src/main/kotlin/ui/epg's FocusPropertiesLambda): each takes a
// block mapping the direction of the move to the requester focus goes to.
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package j0

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

/** FocusProperties.enter: where the focus goes on entering. */
fun FocusProperties.d(enter: (FocusDirection) -> Any?) {
    this.enter = { enter(it) as FocusRequester }
}

/** FocusProperties.exit: where the focus goes on leaving. */
fun FocusProperties.b(exit: (FocusDirection) -> Any?) {
    this.exit = { exit(it) as FocusRequester }
}
