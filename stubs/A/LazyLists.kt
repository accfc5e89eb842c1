// Compose foundation's lazy list state, layout info and list scope under their minified names (R8 package A).
package A

typealias J_2 = androidx.compose.foundation.lazy.LazyListState

typealias x_2 = androidx.compose.foundation.lazy.LazyListLayoutInfo

typealias j_2 = androidx.compose.foundation.lazy.LazyListScope
