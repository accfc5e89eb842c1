// Stand-in for an R8-merged helper bucket (W6.h_2): here the navigation-compose graph builders the code calls.
package W6

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog

object h_2 {
    /** NavGraphBuilder.composable(route) { content }: a full screen route. */
    @JvmStatic
    fun X(builder: NavGraphBuilder, route: String, content: Function4<AnimatedContentScope, NavBackStackEntry, *, Int, *>) {
        @Suppress("UNCHECKED_CAST")
        builder.composable(route, content = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
    }

    /** NavGraphBuilder.dialog(route, dialogProperties) { content }: a dialog route. */
    @JvmStatic
    fun e0(builder: NavGraphBuilder, route: String, dialogProperties: DialogProperties, content: Function3<NavBackStackEntry, *, Int, *>) {
        @Suppress("UNCHECKED_CAST")
        builder.dialog(route, dialogProperties = dialogProperties, content = content as @Composable (NavBackStackEntry) -> Unit)
    }
}
