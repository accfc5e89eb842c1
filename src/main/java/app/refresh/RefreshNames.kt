package app.refresh

/* The refresh scheduler and a playlist's refresh under the names the playlist page's "refresh now" gives them. */

typealias ItemEntity = app.tasks.TaskScheduler

typealias WorkInfoItem = app.tasks.WorkInfoItem
