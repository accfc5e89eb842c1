package utils

import app.settings.AppSettings

/** The app's settings, as the guide reads them. */
typealias Preferences = AppSettings

/** Whether animations and effects are on. */
fun Preferences.isAnimationEnabled(): Boolean = enableVisualEffects
