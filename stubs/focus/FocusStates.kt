// Stand-in names: Compose ui's FocusState under the names app/ui/compose2's FocusKeyCallback reads it by
// (focus.FocusState, and focus.FocusStateImpl, the enum Compose keeps internal, for its hasFocus).
package focus

typealias FocusState = androidx.compose.ui.focus.FocusState

typealias FocusStateImpl = androidx.compose.ui.focus.FocusState
