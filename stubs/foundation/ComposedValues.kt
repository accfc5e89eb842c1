// Stand-in names for the values app/ui4's ComposeLambda kind 1 reads: a composed modifier's factory (the receiver
// modifier, the composer, the changed flags) that gives back the captured modifier (foundation.PainterValue,
// ComposedValue), read as Compose's Modifier.
package foundation

typealias PainterValue = androidx.compose.ui.Modifier

typealias ComposedValue = androidx.compose.ui.Modifier
