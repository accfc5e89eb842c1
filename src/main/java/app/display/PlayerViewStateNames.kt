package app.display

import app.settings.SettingsController

/* The names app/display's PlayerViewState and PlaybackDerivedState call a player's settings by. */

/** Whether the player shows its loader while it buffers (the settings' showBufferingLoader). */
internal fun SettingsController.isEnabled(): Boolean = showBufferingLoader as Boolean
