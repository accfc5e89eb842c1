/*
 * Runs a per-type cleanup in two steps. First it hands a HistoryCleaner for the given content type
 * to resultsGuard.o, and runCatching turns anything thrown there into a failed Result. Only after
 * that succeeds does it fetch the AccountDao and post a cleanup event for the same type on its
 * changes, so no event goes out when the database step fails.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package app.sync

import app.billing.CleanupTask
import app.home3.AccountDao
import app.database.AccountDaoImpl
import app.database.cleanupEvent
import app.di.appContainer
import app.domain.entities.ContentType
import app.sync.CatalogQuery
import fr.selleren.database.base.RealmDataBase
import org.kodein.di.Instance
import org.kodein.di.direct
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

internal class DatabaseCleaner : CleanupTask {
    /**
     * Resolved lazily from the app's Kodein container on first access, using DatabaseTypeToken's
     * superType as the generic type key.
     */
    private val database: RealmDataBase by appContainer().di.Instance(
        GenericJVMTypeTokenDelegate(
            typeToken(DatabaseTypeToken(0).superType) as JVMTypeToken<RealmDataBase>,
            RealmDataBase::class.java,
        ),
    )
    override suspend fun cleanup(type: ContentType): Result<Unit> {
        return runCatching<Unit> {
            database.resultsGuard.o(HistoryCleaner(type))
        }.onSuccess {
            // Looked up again on every successful cleanup rather than cached, keyed by
            // LibraryTypeToken's superType.
            val dao: AccountDao = appContainer().direct.Instance(
                GenericJVMTypeTokenDelegate(
                    typeToken(LibraryTypeToken(0).superType) as JVMTypeToken<AccountDao>,
                    AccountDao::class.java,
                ),
            )
            (dao as AccountDaoImpl).changes.post(cleanupEvent(type))
        }
    }
}
