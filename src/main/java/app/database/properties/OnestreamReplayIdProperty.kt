/*
 * Forwards get and set to RealmChannelProviderData::onestream_replay_id, a String that may be
 * null.
 */
package app.database.properties

import fr.selleren.database.tables.RealmChannelProviderData
import kotlin.reflect.KMutableProperty1

object OnestreamReplayIdProperty : KMutableProperty1<RealmChannelProviderData, String?> by RealmChannelProviderData::onestream_replay_id
