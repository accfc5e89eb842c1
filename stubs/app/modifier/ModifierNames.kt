// Stand-ins for Compose ui's Modifier and Alignment under the names app/ui4's lowered code imports them by
// (app.modifier.Modifier, app.modifier.Alignment).
package app.modifier

typealias Modifier = androidx.compose.ui.Modifier

typealias Alignment = androidx.compose.ui.Alignment
