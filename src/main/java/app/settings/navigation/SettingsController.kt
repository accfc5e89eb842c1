package app.settings.navigation

import androidx.navigation.NavHostController

/** The settings' own navigation: the pages one opens from another, inside the /settings screen. */
class SettingsController(private val navController: NavHostController) {
    /** Opens [page] above the current one. */
    fun navigateTo(page: Route) {
        navController.navigate(routeOf(page))
    }
}

/** The route of [page] in the settings' graph: its name, and its id where it has one. */
fun routeOf(page: Route): String = when (page) {
    is Playlist -> "Playlist/" + page.id
    is EpgSource -> "EpgSource/" + page.id
    is FilterCategories -> "FilterCategories/" + page.playlistId
    // The pages without arguments are objects that print their name.
    else -> page.toString()
}
