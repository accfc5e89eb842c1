/*
 * Reads and writes the nullable RealmProviderData stored in RealmSeries.provider_data through
 * delegation.
 */
package app.database.properties

import fr.selleren.database.tables.RealmProviderData
import fr.selleren.database.tables.RealmSeries
import kotlin.reflect.KMutableProperty1

object SeriesProviderDataProperty : KMutableProperty1<RealmSeries, RealmProviderData?> by RealmSeries::provider_data
