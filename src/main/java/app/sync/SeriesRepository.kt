/*
 * Implements LocalSourceAccess for series by passing query, matcher and writer objects to the
 * coreDb of a RealmDataBase resolved through Kodein with SeriesDatabaseTypeToken. Sections come
 * from one triple of counts plus a SectionsQuery result. Imports collect the source's
 * observeDetails flow on the caller's context. External items are matched in the database and then
 * reordered. update goes through updateItem, which writes the changes and then reads the item back
 * through getById.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.sync

import fr.selleren.database.base.RealmDataBase
import fr.selleren.database.tables.RealmSeries
import app.domain.entities.CatalogSpec
import app.domain.entities.Favorites
import app.domain.entities.LatestGroup
import app.domain.entities.PendingGroup
import app.domain.entities.ContentType
import app.domain.entities.ChangeType
import app.billing.ExternalItem
import app.billing.ProductObserver
import app.billing.LocalSourceAccess
import app.injection.KodeinInjection
import app.domain.entities.CategoryKey
import app.domain.entities.TypedItem
import org.kodein.di.Instance
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken
import queries.SearchQuery
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow

internal class SeriesRepository : LocalSourceAccess {
    @Suppress("UNCHECKED_CAST")
    val database: RealmDataBase by KodeinInjection.get().kodein.Instance(
        GenericJVMTypeTokenDelegate(
            typeToken(SeriesDatabaseTypeToken().superType) as JVMTypeToken<RealmDataBase>,
            RealmDataBase::class.java,
        )
    )

    override suspend fun getById(
        id: CategoryKey
    ): Any? {
        return database.coreDb.l(IdQuery(id, 7))
    }

    override suspend fun search(
        query: String
    ): Any? {
        return database.coreDb.l(SearchQuery(query, 8))
    }

    override suspend fun getItems(
        item: TypedItem,
        page: Int,
        flag: Boolean
    ): Any? {
        return database.coreDb.l(ItemsQuery(item, flag, page, 2))
    }

    override suspend fun getDetailsById(
        id: CategoryKey
    ): Any? {
        return database.coreDb.l(IdQuery(id, 8))
    }

    override suspend fun getSections(
        spec: CatalogSpec,
        withShowHidden: Boolean
    ): List<TypedItem> {
        val sections = arrayListOf<TypedItem>()

        // The result is cast to a triple read as the favorite, pending and latest counts, in that
        // order; a result of any other type throws here.
        val (favoriteCount, pendingCount, latestCount) = database.coreDb.l(RealmRowMapper.COUNT_CATALOG_ECOSYSTEM) as Triple<Long, Long, Long>

        // Series sections run latest, favorites, pending, unlike the Live sections. With counts
        // (2, 0, 5) this adds LatestGroup(5) and then Favorites(2).
        if (latestCount > 0) {
            sections.add(LatestGroup(ContentType.Series, latestCount))
        }

        if (favoriteCount > 0) {
            sections.add(Favorites(ContentType.Series, favoriteCount))
        }

        if (pendingCount > 0) {
            sections.add(PendingGroup(ContentType.Series, pendingCount))
        }

        // The hidden-items flag is not forwarded for series sections.
        sections.addAll(database.coreDb.l(SectionsQuery(false, spec, 1)))
        return sections
    }

    override suspend fun importFrom(
        source: ProductObserver
    ): Int {
        // Unlike the channel import, this collects on the caller's dispatcher; the count is read
        // after collect returns, once the flow has completed.
        val series = RealmSeries()
        val count = Ref.IntRef()
        source.observeDetails().collect(SeriesCollector(count, this, series, 1))
        return count.element
    }

    override fun observeById(
        id: CategoryKey
    ): Flow<Any?> {
        return database.coreDb.j(IdQuery(id, 9))
    }

    override suspend fun update(
        id: CategoryKey,
        changes: Any?
    ): Any? {
        // The cast throws when changes is null or not a ChangeType.
        return updateItem(id, changes as ChangeType)
    }

    override suspend fun resolveItems(
        items: List<ExternalItem>
    ): List<Any?> {
        // The map is keyed by id, so when two items share an id only the later one stays in it.
        val itemsById: MutableMap<Long, ExternalItem> = mutableMapOf()
        items.forEach { item ->
            itemsById[item.id] = item
        }

        val matches = arrayListOf<Any?>()
        database.coreDb.l(ExternalItemsMatcher(itemsById, matches, 1))
        // Keep the order of the requested items.
        return matches.sortedWith(ListOrderComparator(1, items))
    }

    suspend fun updateItem(
        id: CategoryKey,
        changes: ChangeType
    ): Any? {
        database.coreDb.o(ChangesWriter(id, changes, 1))
        return getById(id)
    }
}
