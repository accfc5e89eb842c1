// Stand-in name: Compose ui's KeyEvent.nativeKeyEvent (the Android key event it wraps) as the key handlers of
// app/dispatch read it (`event`).
package app.dispatch

import app.input.KeyEventWrapper

val KeyEventWrapper.event: android.view.KeyEvent get() = nativeKeyEvent
