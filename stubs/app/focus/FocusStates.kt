// Stand-in names: Compose ui's FocusState under the names app/dispatch's StateSetterLambda takes it by
// (app.focus.FocusState; FocusStateImpl, the enum ui keeps internal, read here through the interface it implements) and
// app/ui2's ActionLambda (FocusStatus, FocusStatusNode); its FocusRequester as app/ui2's ContentLambda takes it
// (FocusTarget).
package app.focus

typealias FocusState = androidx.compose.ui.focus.FocusState

typealias FocusStateImpl = androidx.compose.ui.focus.FocusState

typealias FocusStatus = androidx.compose.ui.focus.FocusState

typealias FocusStatusNode = androidx.compose.ui.focus.FocusState

typealias FocusTarget = androidx.compose.ui.focus.FocusRequester
