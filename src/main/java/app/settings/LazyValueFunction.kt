package app.settings

/**
 * Value source selected by [index]: 0 reads the latest clicked playlist,
 * any other index reads the settings bundle.
 */
internal class LazyValueFunction(val settings: AppSettings, val index: Int) : () -> Any? {
    /**
     * Any index other than 0 falls through to the bundle, so a negative index also reads it.
     */
    override fun invoke(): Any? = when (index) {
        0 -> settings.latestClickedPlaylist
        else -> settings.bundleState.value
    }
}
