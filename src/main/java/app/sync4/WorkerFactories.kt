package app.sync4

import app.tasks.ItemEntity
import app.tasks.TaskScheduler
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton

// Registers the refresh scheduler as the app-wide task scheduler.
val WORKER_FACTORIES_MODULE_FACTORY: DI.Builder.() -> Unit = {
    bind<TaskScheduler>() with singleton { RefreshWorkScheduler() }
}

// Key used to drop consecutive task updates that keep the same id and status.
val WORKER_FACTORIES_STATUS_MAPPER: (app.tasks.ItemEntity) -> Pair<Any?, Any?> = { item ->
    Pair(item.id, item.status)
}
