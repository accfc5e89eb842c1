/*
 * Serves the movie catalog by handing small action objects to the database's resultsGuard. Single
 * results go through l, the observed item goes through j as a Flow, and update actions go through
 * o. getSections builds one ordered list from three counts plus category summaries. importFrom
 * counts what a chunk collector takes from an observer's details flow. resolveItems lets
 * HiddenContentMerger fill a list from an id map and then reorders it using the input list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.sync

import app.billing.BillingListener
import app.billing.ExternalItem
import app.billing.ProductObserver
import app.di.appContainer
import app.domain.entities.CatalogSpec
import app.domain.entities.CategoryKey
import app.domain.entities.CategorySummary
import app.domain.entities.ChangeType
import app.domain.entities.ContentType
import app.domain.entities.Favorites
import app.domain.entities.LatestGroup
import app.domain.entities.PendingGroup
import app.domain.entities.TypedItem
import app.callbacks.RealmQueryLambda
import fr.selleren.database.base.RealmDataBase
import fr.selleren.database.tables.RealmMovie
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import org.kodein.di.Instance
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal class RealmMovieStore :
    BillingListener {
    /**
     * Resolved lazily on first use, keyed by ItemTypeToken's superType.
     */
    val database: RealmDataBase by appContainer().di.Instance(
        GenericJVMTypeTokenDelegate(
            typeToken(ItemTypeToken(0).superType) as JVMTypeToken<RealmDataBase>,
            RealmDataBase::class.java,
        ),
    )
    override suspend fun getById(id: CategoryKey): Any? =
        this.database.resultsGuard.l(CatalogRepository(id, 4))
    override suspend fun search(appType: String): Any? =
        this.database.resultsGuard.l(RealmQueryLambda(appType, 6))
    override suspend fun getItems(
        templateItem: TypedItem,
        playlistId: Int,
        pin: Boolean,
    ): Any? = this.database.resultsGuard.l(CatalogPager(templateItem, pin, playlistId, 1))
    override suspend fun getDetailsById(
        id: CategoryKey,
    ): Any? = this.database.resultsGuard.l(CatalogRepository(id, 5))
    override suspend fun getSections(
        spec: CatalogSpec,
        withShowHidden: Boolean,
    ): List<CategorySummary> {
        val list: MutableList<CategorySummary> = ArrayList<CategorySummary>()
        // The filter action returns three counts: first for favorites, second for pending, third
        // for latest.
        val triple: Triple<Long, Long, Long> =
            database.resultsGuard.l(RealmRowMapper.ALREADY_RELEASED_FILTER_5) as Triple<Long, Long, Long>
        val longValue: Long = triple.first
        val longValue2: Long = triple.second
        val longValue3: Long = triple.third
        // Special groups come first, in the order latest, favorites, pending, and each is added
        // only when its count is positive. For example, the counts (3, 0, 7) give LatestGroup(7)
        // and then Favorites(3), with no pending group.
        if (longValue3 > 0L) {
            list.add(
                LatestGroup(
                    ContentType.Movies,
                    longValue3
                )
            )
        }
        if (longValue > 0L) {
            list.add(
                Favorites(
                    ContentType.Movies,
                    longValue
                )
            )
        }
        if (longValue2 > 0L) {
            list.add(
                PendingGroup(
                    ContentType.Movies,
                    longValue2
                )
            )
        }
        // Category summaries from this query are appended after the special groups.
        val query = CategoryQuery(false, spec, 0)
        list.addAll(
            database.resultsGuard.l(
                query
            ) as List<CategorySummary>
        )
        return list
    }
    override suspend fun importFrom(observer: ProductObserver): Int {
        // A single RealmMovie and the counter are shared with the collector for the whole flow.
        val movie = RealmMovie()
        val counter = Ref.IntRef()
        observer.observeDetails().collect(ChunkCollector(counter, this, movie, 0))
        // Read only after collect returns, so it is the final count, and 0 if the flow emitted
        // nothing.
        return counter.element
    }
    override fun observeById(id: CategoryKey): Flow<Any?> =
        this.database.resultsGuard.j(CatalogRepository(id, 6))
    override suspend fun update(
        id: CategoryKey,
        change: Any?,
    ): Any? = applyUpdate(id, change as ChangeType)
    override suspend fun resolveItems(list: List<ExternalItem>): List<Any?> {
        // For duplicate ids, associateBy keeps the last item.
        val itemsById: MutableMap<Long, ExternalItem> = list.associateBy { it.id }.toMutableMap()
        val arrayList = ArrayList<Any?>()
        database.resultsGuard.l(HiddenContentMerger(itemsById, arrayList, 0))
        // HiddenContentMerger fills arrayList during the guarded call. The result is a new list
        // sorted with a comparator built from the original input.
        return arrayList.sortedWith(ListOrderComparator(0, list))
    }
    suspend fun applyUpdate(
        id: CategoryKey,
        change: ChangeType,
    ): Any? {
        // The update runs before the re-read, so getById returns the state after the change.
        database.resultsGuard.o(RealmWriteAction(id, change, 0))
        return getById(id)
    }
}
