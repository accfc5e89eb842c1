// Stand-in for an R8-merged helper bucket (app.lists.ListUtils): the dialog the navigation graph shows.
package app.lists

import androidx.compose.runtime.Composer
import app.ui.compose.AreaScreens

object ListUtils {
    /** The other sources of a title. */
    @JvmStatic
    fun otherSourcesDialog(items: List<*>, composer: Composer, changed: Int) =
        AreaScreens.show("app.detail.OtherSourcesDialogKt", "OtherSourcesDialog", composer, changed, items)
}
