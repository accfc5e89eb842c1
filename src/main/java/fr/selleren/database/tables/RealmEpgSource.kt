/*
 * Defines a Realm record for an EPG source, holding its location, history length, refresh timing,
 * minute offset and optional playlist link, with several fields stored under snake_case names.
 */
package fr.selleren.database.tables

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PersistedName
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * This is a persisted EPG source row.
 */
class RealmEpgSource : RealmObject {
    /**
     * As the primary key, id must be unique across stored rows.
     */
    @PrimaryKey
    var id: String = ""

    var name: String = ""

    var url: String = ""

    @PersistedName("history_in_days")
    var historyInDays: Long = 0L

    /**
     * Null leaves the source without a related playlist id.
     */
    @PersistedName("related_playlist_id")
    var relatedPlaylistId: String? = null

    @PersistedName("last_refresh_date_millis")
    var lastRefreshDateMillis: Long = 0L

    @PersistedName("refresh_interval_millis")
    var refreshIntervalMillis: Long = 0L

    @PersistedName("offset_in_minutes")
    var offsetInMinutes: Long = 0L
}
