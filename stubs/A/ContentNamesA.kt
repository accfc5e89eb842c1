// Stand-in name: Compose foundation's LazyItemScope under its minified name (R8 package A), the scope app/epg/ui2's
// ComposeContentLambda draws a list's rows in.
package A

typealias d_2 = androidx.compose.foundation.lazy.LazyItemScope
