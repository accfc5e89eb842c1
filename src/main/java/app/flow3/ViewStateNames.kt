package app.flow3

import android.util.Log
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.billing.DataSource
import app.billing.RepositoryHolder
import app.content.StateHolder2
import app.locals.LocalSettings
import app.ui3.ThemeConfig

/* The names ViewState.kt reads in its own package. */

/** The player's state (playback.PlaybackStateHolder), the receiver of rememberEnabledState. */
typealias PlaybackStateHolder = playback.PlaybackStateHolder

/**
 * The app's settings as the theme reads them (ThemeConfig, AppSettings): LocalSettings, which the main window provides
 * with the container's settings, an AppSettings.
 */
@Suppress("UNCHECKED_CAST")
val LocalThemeConfig: CompositionLocal<ThemeConfig> get() = LocalSettings as CompositionLocal<ThemeConfig>

/** A flag's snapshot state, as rememberTrueState makes it (Guide(true)); WindowBlurEffect reads one as its blur flag. */
class Guide(initial: Boolean) : StateHolder2, MutableState<Any?> by mutableStateOf<Any?>(initial)

/** The app's log of a failure it goes on after, as invokeAndLogErrors reports a failed scroll. */
object AppContext {
    fun logError(throwable: Throwable) {
        Log.e("ViewState", throwable.message, throwable)
    }
}

/** The EPG sources, observed: DataSource's getAll. */
fun DataSource.observeAll() = getAll()

/** The playlists, observed: RepositoryHolder's observePlaylists. */
fun RepositoryHolder.observe() = observePlaylists()

/** Whether this address is an HLS (m3u8) playlist's, as parseUrlResult requires and the player tells HLS by. */
fun String.isM3u8(): Boolean = endsWith("m3u8", ignoreCase = true)
