/*
 * Kodein type reference for RealmDataBase whose Int constructor ignores its argument and calls the
 * empty one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.sync

import fr.selleren.database.base.RealmDataBase
import org.kodein.type.TypeReference

internal class DatabaseTypeToken() : TypeReference<RealmDataBase>() {
    constructor(i: Int) : this()
}
