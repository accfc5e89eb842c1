/*
 * A no-argument factory that returns a new, empty RealmGroup on each call.
 */
package app.sync2

import fr.selleren.database.tables.RealmGroup

object RealmGroupFactory : Function0<RealmGroup> {
    override fun invoke(): RealmGroup {
        return RealmGroup()
    }
}
