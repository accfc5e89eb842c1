// Stand-in for Compose ui's FocusState under its minified names (R8 package j0): the interface and its implementation.
package j0

typealias w_2 = androidx.compose.ui.focus.FocusState

typealias y_2 = androidx.compose.ui.focus.FocusState
