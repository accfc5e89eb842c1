/*
 * Reads and writes RealmGroup.name, which may be null, through delegation.
 */
package app.database.properties

import fr.selleren.database.tables.RealmGroup
import kotlin.reflect.KMutableProperty1

object GroupNameProperty : KMutableProperty1<RealmGroup, String?> by RealmGroup::name
