package app.domain.utils

import app.settings.AppSettings

/** The app's settings, as the guide's timeline reads them. */
typealias Preferences = AppSettings

/** Whether the watch history is kept. */
fun Preferences.isHistoryEnabled(): Boolean = historyEnabled
