// Stand-in names: Compose foundation's lazy layout item provider and prefetch state under the package app/compose's
// ComposableBlockLambda (LazyLayout's restart lambdas) imports them from (app.lazylayout).
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.lazylayout

typealias ItemProvider = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

typealias PrefetchState = androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
