/*
 * Mutable property object for RealmGroup.creation_date, a Long, that delegates to its reference.
 */
package app.database.properties

import fr.selleren.database.tables.RealmGroup
import kotlin.reflect.KMutableProperty1

object GroupCreationDateProperty : KMutableProperty1<RealmGroup, Long> by RealmGroup::creation_date
