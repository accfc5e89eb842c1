package app.navigation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import screens.ScreenBuilder

/**
 * The navigation host: [builder] gets a NavRegistration and registers the routes on its graph builder, [start]
 * is the first destination. Screens slide in from the side they are opened from, and fade.
 */
@Composable
fun AppNavHost(navigator: AppNavigator, start: Any, builder: (Any?) -> Any?) {
    val navController = navigator.navController
    val startRoute = navigator.routeNameMapper(start::class) as String
    val graph = remember(navController, startRoute, builder) {
        ScreenBuilder(navController.navigatorProvider, startRoute, null)
            .apply { builder(NavRegistration(navigator, this)) }
            .build()
    }
    NavHost(
        navController = navController,
        graph = graph,
        modifier = Modifier.fillMaxSize(),
        enterTransition = { NavGraphLambda.EXIT_TRANSITION_OVERLAY(this) as EnterTransition },
        exitTransition = { NavGraphLambda.POP_EXIT_TRANSITION(this) as ExitTransition },
        popEnterTransition = { NavGraphLambda.DIALOG_EXIT_TRANSITION(this) as EnterTransition },
        popExitTransition = { NavGraphLambda.DIALOG_POP_EXIT_TRANSITION(this) as ExitTransition },
    )
}
