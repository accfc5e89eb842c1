// Stand-in name: Compose foundation's RowScope under the name app/ui4's ComposeLambda takes a row's content by
// (scopes.RowContentScope).
package scopes

typealias RowContentScope = androidx.compose.foundation.layout.RowScope
