// Stand-in names: Compose ui's FocusState under the names app/dispatch's StateSetterLambda takes it by
// (app.focus.FocusState; FocusStateImpl, the enum ui keeps internal, read here through the interface it implements).
package app.focus

typealias FocusState = androidx.compose.ui.focus.FocusState

typealias FocusStateImpl = androidx.compose.ui.focus.FocusState
