/*
 * Delegates to RealmFavorite::date, a non-null Long read and written per receiver.
 */
package app.database.properties

import fr.selleren.database.tables.RealmFavorite
import kotlin.reflect.KMutableProperty1

object FavoriteDateProperty : KMutableProperty1<RealmFavorite, Long> by RealmFavorite::date
