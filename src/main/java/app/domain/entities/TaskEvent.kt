package app.domain.entities

/** Where a refresh work stands: waiting for its time, running, or just done. */
enum class TaskEvent { Scheduled, Running, Done }
