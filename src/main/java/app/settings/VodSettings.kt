package app.settings

class VodSettings(
    private val holder: SettingsHolder,
) : SettingsHolder by holder {

    /**
     * These keys have no vod/live prefix, and all three default to true.
     */
    val recommendations by BooleanPrefDelegate("vod.recommendations", true)

    val similar by BooleanPrefDelegate("vod.similar", true)

    val actors by BooleanPrefDelegate("vod.actors", true)

}
