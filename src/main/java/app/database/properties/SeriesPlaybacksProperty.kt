/*
 * Forwards get and set to RealmSeries::playbacks, so get yields the RealmDictionary<RealmPlayback>
 * and set assigns a whole dictionary.
 */
package app.database.properties

import fr.selleren.database.tables.RealmPlayback
import fr.selleren.database.tables.RealmSeries
import io.realm.kotlin.types.RealmDictionary
import kotlin.reflect.KMutableProperty1

object SeriesPlaybacksProperty : KMutableProperty1<RealmSeries, RealmDictionary<RealmPlayback>> by RealmSeries::playbacks
