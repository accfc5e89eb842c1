package app.ui3

/**
 * The settings the theme's blur reads, under the name ViewState.kt's LocalThemeConfig gives them: WindowBlurEffect takes
 * that value and reads it as AppSettings (its visual-effects flag), the settings the container binds.
 */
typealias ThemeConfig = app.settings.AppSettings
