// Compose foundation's lazy list state and layout info under their minified names (R8 package A).
package A

typealias J_2 = androidx.compose.foundation.lazy.LazyListState

typealias x_2 = androidx.compose.foundation.lazy.LazyListLayoutInfo
