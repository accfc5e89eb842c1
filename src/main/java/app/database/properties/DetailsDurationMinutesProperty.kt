/*
 * Delegates to RealmDetails::duration_minutes, a nullable Int, so get can return null.
 */
package app.database.properties

import fr.selleren.database.tables.RealmDetails
import kotlin.reflect.KMutableProperty1

object DetailsDurationMinutesProperty : KMutableProperty1<RealmDetails, Int?> by RealmDetails::duration_minutes
