// Stand-in for Compose ui's FocusManager under its minified name in R8 package j0 (j0.j_2), as the history page's
// removal action (app/ui/actions' SubmitRequestCoroutine) holds it; its moveFocus by the direction's number is
// androidx.compose.ui.focus's `e` (stubs/androidx/compose/ui/focus/b_2.kt).
package j0

typealias j_2 = androidx.compose.ui.focus.FocusManager
