package app.epg

import app.database.DatabaseOpener
import app.home3.LoadingState
import app.home3.RefreshRequest
import app.home3.Startable
import app.injection.KodeinInjection
import io.realm.kotlin.Realm
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.kodein.di.instance

/**
 * Owns the two Realm deferreds and a load state; nothing opens until start is called.
 */
class EpgRepository : Startable {
    val opener: DatabaseOpener by KodeinInjection.getKodein().di.instance()
    val epgRealm = CompletableDeferred<Realm>()
    val mainRealm = CompletableDeferred<Realm>()
    /**
     * Holders wrap the deferreds so consumers can await each Realm.
     */
    val epgRealmHolder = com.google.firebase.auth.internal.a(epgRealm)
    val mainRealmHolder = com.google.firebase.auth.internal.a(mainRealm)
    /**
     * The main database under the names its repositories read and write it by.
     */
    val coreDb get() = mainRealmHolder
    val resultsGuard get() = mainRealmHolder
    val realm get() = mainRealmHolder
    val dispatcher get() = mainRealmHolder
    /**
     * The EPG database under the name app/sync's ListEmitter writes its programmes by (a field, as Java reads it).
     */
    @JvmField
    val store = epgRealmHolder
    val state = MutableStateFlow<Any>(LoadingState)
    /**
     * Requests to reload the content, made when a database migration starts.
     */
    val refreshRequests = MutableSharedFlow<RefreshRequest>(replay = 1)
    /**
     * Whether the start also empties the cache directory and drops stale downloads once the
     * databases are open.
     */
    var cleanupEnabled = true
    /**
     * LAZY means no work begins at construction; start is what triggers it, and later calls have
     * no further effect.
     */
    val job: Job = GlobalScope.launch(Dispatchers.IO, CoroutineStart.LAZY, EpgSyncLambda(this))

    override fun start() {
        job.start()
    }

    companion object

}
