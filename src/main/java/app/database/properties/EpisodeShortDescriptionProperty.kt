/*
 * Wraps RealmEpisode::short_description so the nullable String field can be passed around as one
 * object.
 */
package app.database.properties

import fr.selleren.database.tables.RealmEpisode
import kotlin.reflect.KMutableProperty1

object EpisodeShortDescriptionProperty : KMutableProperty1<RealmEpisode, String?> by RealmEpisode::short_description
