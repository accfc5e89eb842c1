package fr.selleren.database.tables

import io.realm.kotlin.types.EmbeddedRealmObject

/**
 * Refresh settings of a playlist: the interval in hours, the latest refresh, in epoch
 * milliseconds, and which of its live channels, movies and series are refreshed.
 */
class RealmRefreshPreferences : EmbeddedRealmObject {
    var interval_in_hours: Long = 0
    var latest_refresh_instant_ms: Long = 0
    var live: Boolean = true
    var movies: Boolean = true
    var series: Boolean = true
}
