package app.home3

import android.os.Handler
import android.os.Looper

/** Runs a block on the main thread. */
object MainThread {
    private val handler = Handler(Looper.getMainLooper())

    fun post(block: Runnable) = handler.post(block)
}
