package app.scheduling

import app.tasks.TaskScheduler
import app.tasks.WorkItem
import kotlin.time.Duration

/*
 * The refresh scheduler under the names the EPG repository (app.billing.Repository2) gives it.
 */

typealias ItemEntity = TaskScheduler

typealias ItemWrapper = WorkItem

/** Cancels the source's refresh work. */
suspend fun TaskScheduler.schedule(item: WorkItem) {
    refreshSource(item)
}

/** Schedules the source's refresh, its first run after [delay]. */
suspend fun TaskScheduler.scheduleDelayed(item: WorkItem, delay: Duration) = scheduleRefresh(item, delay)
