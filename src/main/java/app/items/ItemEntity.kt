package app.items

/**
 * The refresh work's scheduler (app/tasks' TaskScheduler), under the name the type tokens of app/billing and
 * app/ui/actions give it, as app.scheduling's, app.flow3's and app.refresh's ItemEntity are (Repository2 reads it from
 * the container to schedule an EPG source's refresh).
 */
typealias ItemEntity = app.tasks.TaskScheduler
