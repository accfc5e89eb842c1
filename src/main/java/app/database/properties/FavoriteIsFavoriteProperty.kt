/*
 * Gets and sets the Boolean is_favorite on a RealmFavorite through delegation.
 */
package app.database.properties

import fr.selleren.database.tables.RealmFavorite
import kotlin.reflect.KMutableProperty1

object FavoriteIsFavoriteProperty : KMutableProperty1<RealmFavorite, Boolean> by RealmFavorite::is_favorite
