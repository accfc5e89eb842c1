package app.sync

import app.domain.entities.CategoryItem
import com.google.firebase.auth.n_2
import fr.selleren.database.tables.RealmCategory
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

/**
 * Stores a playlist's downloaded categories in the order given; a stored category keeps whether the
 * user hid it.
 */
class CategorySaver(private val items: List<CategoryItem>) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        items.forEachIndexed { index, item ->
            val category = realm.query<RealmCategory>("internal_id == $0", n_2.b(item.id)).first().find()
                ?: realm.copyToRealm(RealmCategory().apply { internalId = n_2.b(item.id) })
            CategoryWriter.instance(index, item, category)
        }
    }
}
