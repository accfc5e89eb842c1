/*
 * Serves channel reads, searches, section lists and imports for ProviderSource by handing query
 * and writer objects to the coreDb of an injected RealmDataBase, resolved through Kodein with the
 * token from ChannelDatabaseTypeToken. Imports run CollectChannelsStep on the IO dispatcher and
 * share a counter with it, which is read once the step returns. updateItem writes its changes
 * first and then reads the item back through getById.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.sync

import app.billing.ProductObserver
import app.billing.ProviderSource
import app.billing.ReplayContext
import app.domain.entities.CatalogSpec
import app.domain.entities.CategoryKey
import app.domain.entities.FlagUpdate
import app.billing.ExternalItem
import app.domain.entities.TypedItem
import app.injection.KodeinInjection
import fr.selleren.database.base.RealmDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.kodein.di.Instance
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken
import queries.ChannelChangesWriter
import queries.SearchQuery
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

internal class ChannelRepository2 : ProviderSource {
    /**
     * The unchecked cast narrows the token built from the superType to RealmDataBase, so the
     * delegate yields that type.
     */
    @Suppress("UNCHECKED_CAST")
    val database: RealmDataBase by KodeinInjection.get().kodein.Instance(
        GenericJVMTypeTokenDelegate(
            typeToken(ChannelDatabaseTypeToken().superType) as JVMTypeToken<RealmDataBase>,
            RealmDataBase::class.java,
        )
    )

    override suspend fun getById(
        id: CategoryKey
    ): Any? {
        return database.coreDb.l(IdQuery(id, 1))
    }

    override suspend fun search(
        query: String
    ): Any? {
        return database.coreDb.l(SearchQuery(query, 5))
    }

    override suspend fun getItems(
        item: TypedItem,
        page: Int,
        flag: Boolean
    ): Any? {
        return database.coreDb.l(ItemsQuery(item, flag, page, 0))
    }

    override suspend fun getDetailsById(
        id: CategoryKey
    ): Any? {
        // Differs from getById only in the number given to IdQuery.
        return database.coreDb.l(IdQuery(id, 2))
    }

    suspend fun getSections(
        spec: CatalogSpec?,
        withShowHidden: Boolean
    ): List<TypedItem> {
        val sections = arrayListOf<TypedItem>()
        // Replay mode is selected by the caller's coroutine context.
        val replayOnly = coroutineContext[ReplayContext.Key] != null
        // The list handed to LiveSectionsBuilder is the same one returned, so the result holds
        // whatever the builder appended when it was invoked.
        return sections.apply {
            database.coreDb.l(LiveSectionsBuilder(sections, spec, replayOnly = replayOnly, withShowHidden = withShowHidden))
        }
    }

    override suspend fun importFrom(
        source: ProductObserver
    ): Int {
        // The counter is created here and filled by CollectChannelsStep, because the withContext
        // block returns Unit; it is read only after withContext completes.
        val totalChild = Ref.IntRef()
        withContext(Dispatchers.IO, CollectChannelsStep(source, this, totalChild))

        return totalChild.element
    }

    override suspend fun update(
        id: CategoryKey,
        changes: Any?
    ): Any? {
        throw NullPointerException()
    }

    override suspend fun resolveItems(
        items: List<ExternalItem>
    ): Any {
        error("")
    }

    suspend fun updateItem(
        id: CategoryKey,
        changes: FlagUpdate
    ): Any? {
        database.coreDb.o(ChannelChangesWriter(25, id, changes))
        return getById(id)
    }
}
