/*
 * Forwards KMutableProperty1 calls to RealmGroup::last_modification_date, a non-null Long field.
 */
package app.database.properties

import fr.selleren.database.tables.RealmGroup
import kotlin.reflect.KMutableProperty1

object GroupLastModificationDateProperty : KMutableProperty1<RealmGroup, Long> by RealmGroup::last_modification_date
