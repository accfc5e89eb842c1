// Stand-in name: Compose ui's FocusManager under the name app/dispatch's ComposeLambdaWrapper reads it by (focus).
package focus

typealias FocusManager = androidx.compose.ui.focus.FocusManager
