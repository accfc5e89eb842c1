package app.home3

import app.settings.AppSettings

/** The preferences the HTTP client reads its user agent from: the app's settings. */
typealias AppPreferences = AppSettings
