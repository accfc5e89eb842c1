// Stand-in for Compose ui's FocusManager under the name a channel row's action of the decompiled code holds it by
// (app/ui/actions' SignInStateLoader, which moves the focus through it as androidx.compose.ui.focus.b_2).
package app.focus

typealias FlagUpdate = androidx.compose.ui.focus.FocusManager
