/*
 * Reads and writes the Boolean enabled flag of RealmCloudSyncPreferences through its property
 * reference.
 */
package app.database.properties

import fr.selleren.database.tables.RealmCloudSyncPreferences
import kotlin.reflect.KMutableProperty1

object CloudSyncEnabledProperty : KMutableProperty1<RealmCloudSyncPreferences, Boolean> by RealmCloudSyncPreferences::enabled
