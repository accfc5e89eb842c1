// The Compose runtime's SnapshotStateList under the name app/ui4's ScreenLambda takes AnimatedContent's visible states by
// (app.state.StateList).
package app.state

typealias StateList = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
