// Compose ui's FocusRequester under the name app/ui4's AnimatedContentLambda imports it by (app.focus.FocusRequester).
package app.focus

typealias FocusRequester = androidx.compose.ui.focus.FocusRequester
