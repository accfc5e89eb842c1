/*
 * Delegates to RealmSeries::internal_id, the same nullable String field that
 * SeriesInternalIdProperty reaches.
 */
package app.database.properties

import fr.selleren.database.tables.RealmSeries
import kotlin.reflect.KMutableProperty1

object SeriesInternalIdAltProperty : KMutableProperty1<RealmSeries, String?> by RealmSeries::internal_id
