// Stand-in name: Compose foundation's LazyItemScope under the name app/ui2's ContentLambda takes it by
// (app.lazylist.ListItemScope).
package app.lazylist

typealias ListItemScope = androidx.compose.foundation.lazy.LazyItemScope
