/*
 * Accesses the nullable String epg_name of RealmChannelProviderData through a delegated property
 * reference.
 */
package app.database.properties

import fr.selleren.database.tables.RealmChannelProviderData
import kotlin.reflect.KMutableProperty1

object EpgNameProperty : KMutableProperty1<RealmChannelProviderData, String?> by RealmChannelProviderData::epg_name
