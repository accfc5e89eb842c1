// Compose foundation's LazyListState under the name app/ui4's AnimatedContentLambda imports it by (app.lazy).
package app.lazy

typealias LazyListState = androidx.compose.foundation.lazy.LazyListState
