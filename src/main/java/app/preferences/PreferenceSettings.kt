package app.preferences

/** The app's settings under the name the player screen reads them. */
typealias PreferenceSettings = app.settings.AppSettings
