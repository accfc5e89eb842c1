// Stand-in names for Compose foundation's LazyListScope, the receiver of a lazy list's content, under the names
// app/ui/lambda's LazyColumnContentLambda reads it by (app.guide.LazyListScope; LazyListContent, as it fills the list
// with items).
package app.guide

typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope

typealias LazyListContent = androidx.compose.foundation.lazy.LazyListScope
