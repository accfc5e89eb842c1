package app.home3

import app.settings.PreferenceOwner
import kotlin.reflect.KMutableProperty0

/**
 * The player's settings as the rest of the app resolves them from the container.
 */
interface PlayerState : PreferenceOwner {
    /** The engine of the VOD player. */
    val primaryEngine: KMutableProperty0<in PlayerEngine>

    /** The engine of the live player. */
    val secondaryEngine: KMutableProperty0<in PlayerEngine>

    /** Stores the display mode the device had at start. */
    fun setDisplayModeId(id: Int)

    /** The display mode to go back to when no mode matches the content. */
    fun defaultModeId(): Int

    companion object {
        const val DEFAULT_USER_AGENT = "Mozilla/5.0 (Linux; Android 12; Android TV) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36"
    }
}
