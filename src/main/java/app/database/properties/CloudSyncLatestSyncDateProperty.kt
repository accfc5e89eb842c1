/*
 * Forwards KMutableProperty1 get and set to RealmCloudSyncPreferences::latest_sync_date, a
 * non-null Long field.
 */
package app.database.properties

import fr.selleren.database.tables.RealmCloudSyncPreferences
import kotlin.reflect.KMutableProperty1

object CloudSyncLatestSyncDateProperty : KMutableProperty1<RealmCloudSyncPreferences, Long> by RealmCloudSyncPreferences::latest_sync_date
