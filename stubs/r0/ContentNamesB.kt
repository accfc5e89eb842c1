// Compose ui's ImageVector under its minified name (r0.f_2), as app/epg/ui2's ComposeContentLambda reads an icon.
package r0

typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
