// Stand-in for navigation's NavGraphBuilder under the name the decompiler left (screens.ScreenBuilder).
package screens

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavigatorProvider

/** The graph builder the routes are registered on. */
class ScreenBuilder(provider: NavigatorProvider, startDestination: String, route: String?) :
    NavGraphBuilder(provider, startDestination, route)
