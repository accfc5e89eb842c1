/*
 * Adapts a stored SurfaceScope and flags into a composable call and picks one of four content
 * functions by kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.epg.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.detail.VodScreens
import app.timeline.FlowUtils
import app.ui.actions.NavigationHelper
import app.ui.lambda.SurfaceScope

class DispatchLambda(private val composer: SurfaceScope, private val state: Int, private val kind: Int) :
    (Composer, Int) -> Unit {

    override fun invoke(c: Composer, arg: Int) {
        // The lowest bit is always set on state before updateChangedFlags derives the flags passed
        // on.
        val changed = updateChangedFlags(state or 1)
        // Any kind other than 0, 1 or 2, such as 7, falls through to detailsContent.
        when (kind) {
            0 -> FlowUtils.scopeContent(composer, c, changed)
            1 -> FlowUtils.scopeOverlay(composer, c, changed)
            2 -> NavigationHelper.navigationContent(composer, c, changed)
            else -> VodScreens.detailsContent(composer, c, changed)
        }
    }

}
