package fr.selleren.atv.foundation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Surface
import androidx.tv.material3.darkColorScheme
import app.di.modules2.ResolverProvider
import app.home3.PlayerState
import app.injection.KodeinInjection
import app.locals.LocalAppNavigator
import app.locals.LocalSettings
import app.navigation.AppNavigator
import app.navigation.ScreenHostLambda
import app.ui.actions.UserTopic
import app.ui.navigation.LocalNavigationHelper
import app.ui.navigation.NavigationHelper
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * The main window's content: the theme, the navigator and the settings the screens use, and the navigation host with
 * the app-wide overlay above it. The host opens on the splash.
 */
@Composable
fun TvApp() {
    val navController = rememberNavController()
    MaterialTheme(colorScheme = darkColorScheme()) {
        Surface(Modifier.fillMaxSize()) {
            // Built once for the controller, so every screen shares one navigator.
            val navigator = remember(navController) { AppNavigator(navController) }
            val navigationHelper = remember(navigator) { NavigationHelper(navigator) }
            CompositionLocalProvider(
                LocalAppNavigator provides navigator,
                LocalNavigationHelper provides navigationHelper,
                LocalSettings provides remember { KodeinInjection.di.direct.instance<PlayerState>() },
            ) {
                val host = rememberComposableLambda(1530184472, true, remember(navigator) { ScreenHostLambda(navigator, 0) })
                host(currentComposer, 0)
                // The cloud sync, launched at each sign-in while the window is resumed.
                ResolverProvider.Content()
                // The signed-in account's push topic, while the window is resumed.
                UserTopic.Content()
            }
        }
    }
}
