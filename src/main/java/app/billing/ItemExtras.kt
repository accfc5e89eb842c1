package app.billing

/** The extras of a title from TMDB (recommendations, similar titles and cast), as the TMDB repositories name them. */
typealias ItemExtras = ExternalData
