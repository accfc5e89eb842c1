/*
 * Delegates to RealmChannelProviderData::internal_categories, so get returns the object's
 * RealmSet<String> and set assigns a whole new set.
 */
package app.database.properties

import fr.selleren.database.tables.RealmChannelProviderData
import io.realm.kotlin.types.RealmSet
import kotlin.reflect.KMutableProperty1

object InternalCategoriesProperty : KMutableProperty1<RealmChannelProviderData, RealmSet<String>> by RealmChannelProviderData::internal_categories
