package app.database.properties

import fr.selleren.database.tables.RealmGroup
import kotlin.reflect.KMutableProperty1

/**
 * Forwards to RealmGroup.id, as GroupIdProperty does through a property reference.
 */
object GroupIdProperty2 : KMutableProperty1<RealmGroup, String?> by RealmGroup::id
