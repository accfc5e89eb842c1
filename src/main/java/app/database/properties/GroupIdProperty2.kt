package app.database.properties

import fr.selleren.database.tables.RealmGroup
import kotlin.reflect.KMutableProperty1

/**
 * Object is GroupIdProperty although the file name is GroupIdProperty2; imports use the object
 * name.
 */
object GroupIdProperty : KMutableProperty1<RealmGroup, String?> by RealmGroup::id
