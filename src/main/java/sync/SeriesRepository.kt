package sync

/* The library's names that app/di5's repositoryBindings gives them. */

/** The series' table. */
internal typealias SeriesRepository = app.sync.SeriesRepository
