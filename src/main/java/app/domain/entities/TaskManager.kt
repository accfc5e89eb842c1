package app.domain.entities

/** The refresh work's scheduler, under the name the home's refresh follows it by. */
typealias ItemEntity = app.tasks.TaskScheduler
