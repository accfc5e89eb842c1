package app.work

import app.sync4.CatalogSyncB
import app.sync4.PlaylistRefreshState
import app.sync4.RefreshWorkScheduler
import app.sync4.WORKER_FACTORIES_MODULE_FACTORY
import app.tasks.TaskScheduler
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

/** The refresh work of the playlists and the EPG sources, over WorkManager. */
val workModule: DI.Builder.() -> Unit = {
    WORKER_FACTORIES_MODULE_FACTORY()
    // The same scheduler, for the callers that name its class.
    bind<RefreshWorkScheduler>() with singleton { instance<TaskScheduler>() as RefreshWorkScheduler }
    bind<CatalogSyncB>() with singleton { PlaylistRefreshState(instance()) }
}
