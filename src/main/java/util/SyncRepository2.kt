package util

import android.util.Log

/** The app's log of a failure that it goes on after. */
object SyncRepository2 {
    fun logError(tag: String, message: String, error: Throwable) {
        Log.e(tag, message, error)
    }
}
