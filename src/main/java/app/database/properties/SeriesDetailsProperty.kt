/*
 * Reads and writes the nullable RealmDetails link held in RealmSeries.details through delegation.
 */
package app.database.properties

import fr.selleren.database.tables.RealmDetails
import fr.selleren.database.tables.RealmSeries
import kotlin.reflect.KMutableProperty1

object SeriesDetailsProperty : KMutableProperty1<RealmSeries, RealmDetails?> by RealmSeries::details
