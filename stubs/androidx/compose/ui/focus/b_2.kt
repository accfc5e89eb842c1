// Stand-in for Compose ui's FocusManager under its minified name (androidx.compose.ui.focus.b_2), and its moveFocus
// as the lowered callers call it: `e(direction)`, the direction by its number.
package androidx.compose.ui.focus

import app.channels.ui.invoke

typealias b_2 = FocusManager

/** FocusManager.moveFocus(FocusDirection) with the direction given by its number (app/channels/ui's FocusDirection(n)). */
fun FocusManager.e(direction: Int): Boolean = moveFocus(FocusDirection(direction))
