// Stand-in for Compose ui's KeyEvent (the value class around Android's KeyEvent) under its minified name.
package v0

typealias b_2 = androidx.compose.ui.input.key.KeyEvent
