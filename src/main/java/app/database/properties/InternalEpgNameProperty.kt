/*
 * Accesses the nullable String internal_epg_name of RealmChannelProviderData through its delegated
 * property reference.
 */
package app.database.properties

import fr.selleren.database.tables.RealmChannelProviderData
import kotlin.reflect.KMutableProperty1

object InternalEpgNameProperty : KMutableProperty1<RealmChannelProviderData, String?> by RealmChannelProviderData::internal_epg_name
