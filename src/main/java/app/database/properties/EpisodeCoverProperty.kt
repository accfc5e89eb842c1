/*
 * Reads and writes RealmEpisode.cover, a nullable String, by delegating to its reference.
 */
package app.database.properties

import fr.selleren.database.tables.RealmEpisode
import kotlin.reflect.KMutableProperty1

object EpisodeCoverProperty : KMutableProperty1<RealmEpisode, String?> by RealmEpisode::cover
