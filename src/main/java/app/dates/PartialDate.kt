package app.dates

/** TMDB's dates (app.util.date.ReleaseDate), as some requests import them. */
typealias PartialDate = app.util.date.ReleaseDate
