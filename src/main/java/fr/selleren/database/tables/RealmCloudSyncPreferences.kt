/*
 * Embedded Realm record of cloud sync settings; the no-argument constructor leaves sync disabled
 * with a zero date and blank user.
 */
package fr.selleren.database.tables

import io.realm.kotlin.types.EmbeddedRealmObject

class RealmCloudSyncPreferences() : EmbeddedRealmObject {
    var enabled: Boolean = false
    var latest_sync_date: Long = 0
    var user_id: String = ""

    constructor(
        lastSyncDate: Long,
        user_id: String
    ) : this() {
        // Passing sync details always switches sync on.
        this.enabled = true
        this.latest_sync_date = lastSyncDate
        this.user_id = user_id
    }
}
