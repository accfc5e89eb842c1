/*
 * Delegates to RealmSeries::latest_playback, a nullable RealmPlayback, so reads can return null.
 */
package app.database.properties

import fr.selleren.database.tables.RealmPlayback
import fr.selleren.database.tables.RealmSeries
import kotlin.reflect.KMutableProperty1

object SeriesLatestPlaybackProperty : KMutableProperty1<RealmSeries, RealmPlayback?> by RealmSeries::latest_playback
