package app.preferences

/** The app's settings under the name app/ui2's ActionLambda reads them by (AppSettings; its ActionJoins.kt). */
typealias SettingsStore = app.settings.AppSettings
