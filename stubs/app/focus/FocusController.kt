// Stand-in for Compose ui's FocusManager under the name Home's focus step of the decompiled code holds it by
// (app/home2's RequestSuspendLambda, kind 0, which moves the focus through it as androidx.compose.ui.focus.FocusMover).
package app.focus

typealias FocusController = androidx.compose.ui.focus.FocusManager
