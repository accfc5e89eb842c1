// Stand-in name: Compose ui's KeyEvent (a value class wrapping Android's KeyEvent) under the name app/ui/compose2's
// FocusKeyCallback reads it by (keys.WrappedKeyEvent).
package keys

typealias WrappedKeyEvent = androidx.compose.ui.input.key.KeyEvent
