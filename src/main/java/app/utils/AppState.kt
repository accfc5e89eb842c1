package app.utils

import app.home3.DefaultPlaylistRepository
import app.settings.AppSettings

/** The app's state, under the name the live browser reads it. */
typealias AppState = DefaultPlaylistRepository

/** The settings, under the name the live browser reads them. */
typealias Preferences = AppSettings
