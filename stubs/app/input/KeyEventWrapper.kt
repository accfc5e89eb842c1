// Stand-in name: Compose ui's KeyEvent (the value class around Android's KeyEvent) under the name the decompiled
// code's key handlers use (app/dispatch's CtrlPressedProperty).
package app.input

import androidx.compose.ui.input.key.KeyEvent

typealias KeyEventWrapper = KeyEvent
