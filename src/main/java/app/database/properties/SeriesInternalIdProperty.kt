/*
 * Gets and sets RealmSeries.internal_id, a nullable String, through its property reference.
 */
package app.database.properties

import fr.selleren.database.tables.RealmSeries
import kotlin.reflect.KMutableProperty1

object SeriesInternalIdProperty : KMutableProperty1<RealmSeries, String?> by RealmSeries::internal_id
