package app.source

/** A series as TMDB's series search looks it up, by its name and first air year. */
typealias RequestSource = app.domain.entities.Series
