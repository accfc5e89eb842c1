/*
 * Wraps the Boolean is_hidden field of RealmSeries as a KMutableProperty1 singleton.
 */
package app.database.properties

import fr.selleren.database.tables.RealmSeries
import kotlin.reflect.KMutableProperty1

object SeriesIsHiddenProperty : KMutableProperty1<RealmSeries, Boolean> by RealmSeries::is_hidden
