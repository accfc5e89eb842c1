package app.util2

import android.util.Log
import app.domain.entities.ContentType
import kotlinx.datetime.Instant

/* The cloud sync's helpers: the app state it tells after a sync, the never-refreshed date, its log. */

/** The app state the screens reload their rows from. */
typealias ContentRefresher = app.home3.AppState

/** The change told for [type]'s rows. */
fun refreshKey(type: ContentType): ContentType = type

/** A date before any refresh. */
fun Instant.Companion.initial(): Instant = fromEpochMilliseconds(0)

/** The cloud sync's log. */
object syncLogger {
    fun i(message: String) {
        Log.i("CLOUD_SYNC", message)
    }
}
