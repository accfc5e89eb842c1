/*
 * Delegates to RealmChannelProviderData::replay_duration_hours, a non-null Int, for both reading
 * and writing.
 */
package app.database.properties

import fr.selleren.database.tables.RealmChannelProviderData
import kotlin.reflect.KMutableProperty1

object ReplayDurationHoursProperty : KMutableProperty1<RealmChannelProviderData, Int> by RealmChannelProviderData::replay_duration_hours
