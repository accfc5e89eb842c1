/*
 * Singleton that wraps RealmEpisode::internal_id, a nullable String, as a KMutableProperty1.
 */
package app.database.properties

import fr.selleren.database.tables.RealmEpisode
import kotlin.reflect.KMutableProperty1

object EpisodeInternalIdProperty : KMutableProperty1<RealmEpisode, String?> by RealmEpisode::internal_id
