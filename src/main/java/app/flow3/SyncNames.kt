package app.flow3

/** The background refreshes (TaskScheduler) under the name the EPG source page's sync action gives them. */
typealias ItemEntity = app.tasks.TaskScheduler

/** An EPG source's refresh (WorkItem: immediate or not, and the source) under the name the sync action gives it. */
typealias SyncRequest = app.tasks.WorkItem
