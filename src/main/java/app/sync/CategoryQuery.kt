package app.sync

import app.domain.entities.CatalogSpec
import app.domain.entities.CategoryItem
import app.domain.entities.ContentType
import app.mappers.toCategory
import fr.selleren.database.tables.RealmCategory
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

/**
 * The categories of a playlist of one content type, as they are stored; hidden ones only when
 * withHidden is set. Kind 0 is movies, any other kind series.
 */
class CategoryQuery(
    private val withHidden: Boolean,
    private val spec: CatalogSpec,
    private val type: ContentType,
) : (TypedRealm) -> List<CategoryItem> {
    constructor(withHidden: Boolean, spec: CatalogSpec, kind: Int) :
        this(withHidden, spec, if (kind == 0) ContentType.Movies else ContentType.Series)

    override fun invoke(realm: TypedRealm): List<CategoryItem> {
        val filter = if (withHidden) "type == $0 && internal_id BEGINSWITH $1" else "is_hidden == false && type == $0 && internal_id BEGINSWITH $1"
        return realm.query<RealmCategory>(filter, type.ordinal, spec.id).find().map { it.toCategory() }
    }
}
