/*
 * Adds three boolean preferences, each defaulting to true, over the delegated SettingsHolder.
 */
package app.settings

class VodSettings(
    private val holder: SettingsHolder,
) : SettingsHolder by holder {

    var recommendations by BooleanPrefDelegate("vod.recommendations", true)

    var similar by BooleanPrefDelegate("vod.similar", true)

    var actors by BooleanPrefDelegate("vod.actors", true)

}
