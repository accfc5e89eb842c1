/*
 * Gets and sets RealmChannelProviderData.add_date, a Long, through delegated KMutableProperty1
 * calls.
 */
package app.database.properties

import fr.selleren.database.tables.RealmChannelProviderData
import kotlin.reflect.KMutableProperty1

object AddDateProperty : KMutableProperty1<RealmChannelProviderData, Long> by RealmChannelProviderData::add_date
