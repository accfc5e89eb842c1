package app.billing

import android.util.Log

/** The start of a playlist's deletion, as an event reported with the playlist's id. */
class PlaylistSyncStart

/** Reports the event [T] with its [items]. */
inline fun <reified T> analytics(items: Array<String>) {
    Log.i("Analytics", T::class.java.simpleName + items.joinToString(prefix = " ", separator = ","))
}
