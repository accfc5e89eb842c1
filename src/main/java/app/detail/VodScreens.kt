// Stand-in for an R8-merged helper bucket (app.detail.VodScreens): the VOD screens the navigation graph shows.
package app.detail

import androidx.compose.runtime.Composer
import app.ui.compose.AreaScreens

object VodScreens {
    /** The details of a movie or series. */
    @JvmStatic
    fun screenContent(destination: Any?, composer: Composer, changed: Int) =
        AreaScreens.show("app.detail.VodDetailsScreenKt", "VodDetailsScreen", composer, changed, destination)
}
