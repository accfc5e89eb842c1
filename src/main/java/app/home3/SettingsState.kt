package app.home3

/** A player's settings, for one mode (VOD or live). */
interface SettingsState
