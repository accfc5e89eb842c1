// Stand-in for an R8-merged bucket of the app's layout values under its minified name (app.flow3.H_2): the padding a
// full-screen page keeps from the TV's edges (48 dp at the sides, 27 dp at the top and bottom, as the guide's
// lowered rows keep them: ui/epg's ContentLambda), as ui/components' information page (SurfaceContent) takes it.
package app.flow3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object H_2 {
    /** The screen's safe padding */
    @JvmStatic
    fun h(): PaddingValues = PaddingValues(horizontal = 48.dp, vertical = 27.dp)
}
