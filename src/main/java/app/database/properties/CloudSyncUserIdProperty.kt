/*
 * Exposes RealmCloudSyncPreferences.user_id as a reusable mutable property object whose value may
 * be null.
 */
package app.database.properties

import fr.selleren.database.tables.RealmCloudSyncPreferences
import kotlin.reflect.KMutableProperty1

object CloudSyncUserIdProperty : KMutableProperty1<RealmCloudSyncPreferences, String?> by RealmCloudSyncPreferences::user_id
