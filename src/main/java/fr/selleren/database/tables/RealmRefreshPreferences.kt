package fr.selleren.database.tables

import io.realm.kotlin.types.EmbeddedRealmObject

/**
 * Refresh settings of a playlist: the interval in hours and the latest refresh, in epoch
 * milliseconds.
 */
class RealmRefreshPreferences : EmbeddedRealmObject {
    var interval_in_hours: Long = 0
    var latest_refresh_instant_ms: Long = 0
}
