/*
 * Forwards get and set to RealmEpisode::long_description, which takes and returns a nullable
 * String.
 */
package app.database.properties

import fr.selleren.database.tables.RealmEpisode
import kotlin.reflect.KMutableProperty1

object EpisodeLongDescriptionProperty : KMutableProperty1<RealmEpisode, String?> by RealmEpisode::long_description
