// Stand-in name: Compose foundation's LazyItemScope under the name app/ui4's ComposeLambda takes an item's scope by
// (lazylist.AppGuide).
package lazylist

typealias AppGuide = androidx.compose.foundation.lazy.LazyItemScope
