/*
 * Copies a CategoryItem onto a RealmCategory, storing the list position as num and the type as its
 * enum ordinal; the companion holds one shared writer.
 */
package app.sync

import app.domain.entities.CategoryItem
import fr.selleren.database.tables.RealmCategory
import kotlin.jvm.internal.Lambda

class CategoryWriter(arity: Int) : Lambda<Unit>(arity), (Int, CategoryItem, RealmCategory) -> Unit {
    override fun invoke(index: Int, domainObject: CategoryItem, realmObject: RealmCategory) {
        realmObject.num = index.toLong()
        realmObject.type = domainObject.type.ordinal
        realmObject.name = domainObject.name
    }

    companion object {
        val instance = CategoryWriter(3)
    }
}
