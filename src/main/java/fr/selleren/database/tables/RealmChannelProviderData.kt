/*
 * Embedded Realm object holding one channel's data from a provider, stored inside a parent object
 * rather than on its own; Realm builds it through the no-arg constructor, while code can fill
 * every field at once through the secondary one.
 */
package fr.selleren.database.tables

import io.realm.kotlin.ext.realmSetOf
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmSet

class RealmChannelProviderData() : EmbeddedRealmObject {
    
    /**
     * Stays -1 unless set, since the no-arg constructor leaves every default in place.
     */
    var `num`: Long = -1L
    /**
     * Channel name
     */
    var `name`: String = ""
    /**
     * Channel icon
     */
    var `icon`: String? = null
    var `epg_name`: String? = null
    /**
     * Internal EPG name
     */
    var `internal_epg_name`: String? = null
    var `replay_duration_hours`: Int = 0
    var `add_date`: Long = 0L
    /**
     * Starts as an empty set; the secondary constructor replaces it with the caller's set instead
     * of adding items to this one.
     */
    var `internal_categories`: RealmSet<String> = realmSetOf(
        
    )
    var `onestream_replay_id`: String? = null

    /**
     * Calls this() first so the defaults exist, then overwrites each field, mapping camelCase
     * parameters onto the snake_case fields.
     */
    constructor(num: Long, name: String, icon: String?, epgName: String?, internalEpgName: String?, replayDurationHours: Int, addDate: Long, internal_categories: RealmSet<String>, onestreamReplayId: String?):
            this() {
            this.`num` = num
            this.`name` = name
            this.`icon` = icon
            this.`epg_name` = epgName
            this.`internal_epg_name` = internalEpgName
            this.`replay_duration_hours` = replayDurationHours
            this.`add_date` = addDate
            this.`internal_categories` = internal_categories
            this.`onestream_replay_id` = onestreamReplayId
    }
}
