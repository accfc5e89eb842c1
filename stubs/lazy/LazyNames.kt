// Stand-in name: Compose foundation's LazyItemScope under the name app/dispatch's ComposeLambdaWrapper reads it by
// (lazy.ItemScope).
package lazy

typealias ItemScope = androidx.compose.foundation.lazy.LazyItemScope
