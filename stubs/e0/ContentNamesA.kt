// Stand-in name: Compose ui's Alignment under its minified name (R8 package e0), as app/epg/ui2's ComposeContentLambda
// types e0.b_2's constants.
package e0

typealias i_2 = androidx.compose.ui.Alignment
