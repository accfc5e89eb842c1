/*
 * Supplies a function that builds a new main-looper Handler each call.
 */
package app.mainthread

import android.os.Handler
import android.os.Looper

object MainHandlerFactory {
    @JvmField
    val instance: () -> Handler = { Handler(Looper.getMainLooper()) }
}
