// The focus requester of a row of an ItemsState (app.flow3), as the guide's focus retry (ui/epg's FocusRetrySuspend)
// takes it from its first row: each row is paired with its own requester.
package app.focus

import androidx.compose.ui.focus.FocusRequester

/** The row's focus requester: the first of its pair. */
fun Pair<FocusRequester, *>.focusTarget(): FocusRequester = first
