package app.sync

import app.domain.entities.CategoryItem
import app.domain.entities.CategoryKey
import app.domain.entities.WatchedChange
import app.mappers.toCategory
import com.google.firebase.auth.n_2
import fr.selleren.database.tables.RealmCategory
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

/**
 * Shows or hides a stored category; the category as it now is. A category takes no other change.
 */
class CategoryChangeWriter(private val change: Any?, private val key: CategoryKey) : (MutableRealm) -> CategoryItem {
    override fun invoke(realm: MutableRealm): CategoryItem {
        val category = realm.query<RealmCategory>("internal_id == $0", n_2.b(key)).first().find()!!
        category.is_hidden = !(change as WatchedChange).visible
        return category.toCategory()
    }
}
