package app.preferences

/** The app's settings (AppSettings), as the TMDB requests read them. */
typealias Settings = app.home3.PlayerState
