// Stand-in name: Compose ui's FocusManager as app/home2's RequestSuspendLambda casts it to move the focus
// (androidx.compose.ui.focus.FocusMover; its moveFocus by the direction's number is in app/home2's RequestSuspendNames.kt).
package androidx.compose.ui.focus

typealias FocusMover = FocusManager
