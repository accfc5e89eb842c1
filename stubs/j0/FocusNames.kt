// Compose ui's FocusDirection and FocusRequester under their minified names (R8 package j0), as the lowered focus
// blocks take a direction and hand back a requester; the members read by minified names are written beside their
// callers (app/detail's FocusNames.kt).
package j0

typealias c_2 = androidx.compose.ui.focus.FocusDirection

typealias t_2 = androidx.compose.ui.focus.FocusRequester

typealias n_2 = androidx.compose.ui.focus.FocusProperties
