package app.preferences

import prefs.PrefsEditor

/** What the settings write through. */
class SettingsProvider(val editor: PrefsEditor)
