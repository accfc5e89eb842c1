// Stand-in names: Compose foundation's layout types under their minified names (R8 package z), as app/epg/ui2's
// ComposeContentLambda types them: a spaced-by arrangement (z.l_2.g's) and a column's measure policy (z.x_2.a's).
package z

typealias g_2 = androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical

typealias y_2 = androidx.compose.ui.layout.MeasurePolicy
