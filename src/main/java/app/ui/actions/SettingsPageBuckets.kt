package app.ui.actions

/*
 * Helper buckets the minifier merged settings pages into, as ComposableDestination names them; their pages are the
 * bridges in app/settings/navigation/SettingsBridges.kt.
 */

/** Holds the player settings page. */
object PlayerPage

/** Holds the premium offer's page. */
object TvPlusInfoScreen

/** Holds the EPG source's page. */
object EpgSourceHelper
