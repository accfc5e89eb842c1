package app.util

/** The TMDB request helpers (app.util2.ListUtils), as some requests import them. */
typealias ListUtils = app.util2.ListUtils
