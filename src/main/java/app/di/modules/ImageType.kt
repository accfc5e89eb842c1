package app.di.modules

/** TMDB's image sizes (app.tmdb.ImageKind), as some requests import them. */
typealias ImageType = app.tmdb.ImageKind
