package app.sync4.model

/* The refresh work's names as the scheduler's first-run setup and state flows give them. */

typealias TaskEvent = app.domain.entities.TaskEvent

typealias CatalogWork = app.tasks.WorkInfoItem

typealias EpgSourceWork = app.tasks.WorkItem
