// Compose foundation's ColumnScope under its minified name (z.z_2), as app/epg/ui2's ComposeContentLambda takes a
// column's content (kind 1; z.A_2 is its instance).
package z

typealias z_2 = androidx.compose.foundation.layout.ColumnScope
