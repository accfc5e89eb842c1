package fr.selleren.domain.utils

/** The app's settings (AppSettings), as the player screen's view state reads them. */
typealias Preferences = app.domain.utils.Preferences
