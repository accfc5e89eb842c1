package app.playlist

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import app.home3.HomeTab
import app.home3.PlayerState
import app.injection.KodeinInjection
import app.settings.AppSettings
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * The root screen's state: the selected tab (at first the start screen the user chose) and where the focus is.
 */
class RootViewModel : ViewModel() {
    private val settings = KodeinInjection.getKodein().direct.instance<PlayerState>() as AppSettings

    var selectedTab: RootTab by mutableStateOf(
        when (settings.startupScreen) {
            HomeTab.LiveTv -> RootTab.Live
            else -> RootTab.Home
        }
    )

    /** The id of the playlist the tabs show: the last clicked one, which the app's HomeState follows. */
    var shownPlaylist: String?
        get() = settings.latestClickedPlaylist
        set(value) { settings.latestClickedPlaylist = value }

    /** Whether a tab of the row has the focus. */
    val tabRowFocused = mutableStateOf(false)

    /** Whether the settings button has the focus. */
    val settingsFocused = mutableStateOf(false)

    /** Whether the first focus request of the screen succeeded. */
    val initialFocusRequested = mutableStateOf(false)

    var isTabsFocused: Boolean
        get() = tabRowFocused.value
        set(value) {
            tabRowFocused.value = value
        }

    /** The tab row is opaque while it has the focus and fades to 75% when the focus is in the body. */
    val tabsAlpha: Float
        get() = if (tabRowFocused.value) 1.0f else 0.75f

    fun isAnyFocused(): Boolean = tabRowFocused.value || settingsFocused.value
}
