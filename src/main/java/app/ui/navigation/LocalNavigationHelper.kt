package app.ui.navigation

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import app.domain.entities.CatalogSpec
import app.navigation.AppNavigator
import app.navigation.SettingsDestination
import app.playlist.PlaylistSelectCoroutine
import app.settings.navigation.Root
import kotlinx.coroutines.coroutineScope

/** Where the root screen's buttons lead. */
class NavigationHelper(private val navigator: AppNavigator) {
    /** Lets the user switch from [current] to another playlist, or add one when there is nothing to switch to. */
    suspend fun openPlaylistPicker(current: CatalogSpec?) = coroutineScope {
        PlaylistSelectCoroutine(navigator, mutableStateOf(current)).invoke(this)
    }

    /** Opens the settings at their first page. */
    fun openSettings() {
        navigator.navigate(SettingsDestination(Root.INSTANCE), null)
    }
}

/** The root screen's navigation, provided by TvApp. */
val LocalNavigationHelper: ProvidableCompositionLocal<NavigationHelper> =
    staticCompositionLocalOf { error("No NavigationHelper: the screens are shown inside TvApp") }
