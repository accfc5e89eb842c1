/*
 * Gets and sets RealmRefreshPreferences.latest_refresh_instant_ms, a non-null Long, through
 * delegation.
 */
package app.database.properties

import fr.selleren.database.tables.RealmRefreshPreferences
import kotlin.reflect.KMutableProperty1

object LatestRefreshInstantMsProperty : KMutableProperty1<RealmRefreshPreferences, Long> by RealmRefreshPreferences::latest_refresh_instant_ms
