package app.settings

/** The startup screen setting (AppSettings.startupScreen) as the settings menu names it. */
typealias StartupScreen = app.home3.StartupScreen
