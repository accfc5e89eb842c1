// Stand-in for an R8-merged helper bucket (app.display.ComposeUi): the player screen the navigation graph shows.
package app.display

import androidx.compose.runtime.Composer
import app.ui.compose.AreaScreens

object ComposeUi {
    /** The player (ScreenContent in ComposeUi.kt) for a movie, an episode or a replay. */
    @JvmStatic
    fun mediaScreen(destination: Any?, composer: Composer, changed: Int) =
        AreaScreens.show("app.display.ComposeUiKt", "ScreenContent", composer, changed, destination)
}
