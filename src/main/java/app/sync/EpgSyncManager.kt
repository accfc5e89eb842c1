package app.sync

/** Runs an EPG source's sync: the refresh scheduler, which starts the source's refresh work. */
typealias EpgSyncManager = app.tasks.TaskScheduler
