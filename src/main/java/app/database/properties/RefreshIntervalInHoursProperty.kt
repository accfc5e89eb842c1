/*
 * Wraps RealmRefreshPreferences::interval_in_hours, a non-null Long, as one reusable mutable
 * property object.
 */
package app.database.properties

import fr.selleren.database.tables.RealmRefreshPreferences
import kotlin.reflect.KMutableProperty1

object RefreshIntervalInHoursProperty : KMutableProperty1<RealmRefreshPreferences, Long> by RealmRefreshPreferences::interval_in_hours
