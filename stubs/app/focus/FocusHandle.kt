// Stand-in for Compose ui's FocusRequester under the name a merged lambda of the decompiled code uses.
package app.focus

typealias FocusHandle = androidx.compose.ui.focus.FocusRequester
