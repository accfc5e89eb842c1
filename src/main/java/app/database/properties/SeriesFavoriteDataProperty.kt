/*
 * Forwards get and set to RealmSeries::favorite_data, a RealmFavorite reference that may be null.
 */
package app.database.properties

import fr.selleren.database.tables.RealmFavorite
import fr.selleren.database.tables.RealmSeries
import kotlin.reflect.KMutableProperty1

object SeriesFavoriteDataProperty : KMutableProperty1<RealmSeries, RealmFavorite?> by RealmSeries::favorite_data
