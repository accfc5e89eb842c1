package storage

/* The library's names that app/di5's repositoryBindings gives them. */

/** The cloud sync, which the library's repositories push through after each write. */
typealias SyncRepository = app.sync2.CloudSyncManager
