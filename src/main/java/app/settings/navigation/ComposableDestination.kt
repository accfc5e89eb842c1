/*
 * Maps a numeric kind to one settings screen and draws that screen when the navigation host calls
 * it as a destination's composable body. The companion keeps one preset instance for each kind
 * from 0 to 11, so routes can be registered with these shared objects. Screens whose routes carry
 * data first decode the typed route from the back stack entry and pass its argument field on.
 */
package app.settings.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import app.home3.PlaybackProgress
import app.screens.CoroutineUtils
import app.timeline.FlowUtils
import app.ui.actions.EpgSourceHelper
import app.ui.actions.NavigationHelper
import app.ui.actions.PlayerPage
import app.ui.actions.TvPlusInfoScreen

class ComposableDestination(private val kind: Int) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * The incoming changed flags are ignored, and each screen is called with 0. The animation
     * scope is unused. Kind 11, and any value outside 0 to 10, falls to the else branch and draws
     * the root screen.
     */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int): Unit = when (this.kind) {
        0 -> {
            NavigationHelper.accountScreen(composer, 0)
        }
        1 -> {
            // Decode the route's arguments from the back stack entry
            val deserialized = entry.toRoute<LibraryState>()
            val config = deserialized.argument
            NavigationHelper.playlistScreen(0, composer, config)
        }
        2 -> {
            PlayerPage.startScreen(composer, 0)
        }
        3 -> {
            CoroutineUtils.interfaceScreen(composer, 0)
        }
        4 -> {
            TvPlusInfoScreen.renderTvPlusInfo(composer, 0)
        }
        5 -> {
            FlowUtils.historyScreen(composer, 0)
        }
        6 -> {
            PlaybackProgress.authScreen(composer, 0)
        }
        7 -> {
            NavigationHelper.offersScreen(composer, 0)
        }
        8 -> {
            NavigationHelper.preferencesScreen(composer, 0)
        }
        9 -> {
            // toRoute decodes the entry's saved arguments as the named type, so kinds 1, 9 and 10
            // depend on their entries being created for LibraryState, EpgSourceArgs and
            // PlaylistArgs respectively.
            val deserialized = entry.toRoute<EpgSourceArgs>()
            val config = deserialized.argument
            EpgSourceHelper.epgSourceScreen(0, composer, config)
        }
        10 -> {
            val deserialized = entry.toRoute<PlaylistArgs>()
            val config = deserialized.argument
            FlowUtils.addPlaylistScreen(0, composer, config)
        }
        else -> {
            FlowUtils.rootScreen(composer, 0)
        }
    }

    /**
     * Any new screen needs both a new kind here and a matching branch above. Without the branch,
     * it silently renders the root screen.
     */
    companion object {
        val accountScreen: ComposableDestination = ComposableDestination(0)
        val playlistScreen: ComposableDestination = ComposableDestination(1)
        val startScreen: ComposableDestination = ComposableDestination(2)
        val interfaceScreen: ComposableDestination = ComposableDestination(3)
        val pageScreen: ComposableDestination = ComposableDestination(4)
        val historyScreen: ComposableDestination = ComposableDestination(5)
        val authScreen: ComposableDestination = ComposableDestination(6)
        val offersScreen: ComposableDestination = ComposableDestination(7)
        val preferencesScreen: ComposableDestination = ComposableDestination(8)
        val epgSourceScreen: ComposableDestination = ComposableDestination(9)
        val addPlaylistScreen: ComposableDestination = ComposableDestination(10)
        val rootScreen: ComposableDestination = ComposableDestination(11)
    }
}
