/*
 * Stores every argument of one Image call plus its changed and default bit flags. When invoked
 * with a Composer, it calls Image again with those same arguments, so a composition can rerun the
 * call without its caller.
 */
package app.callbacks

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** Restarts an [Image] call with the arguments it was first composed with. */
class ComposableInvoker(
    val painter: Painter,
    val contentDescription: String?,
    val modifier: Modifier,
    val alignment: Alignment,
    val contentScale: ContentScale,
    val alpha: Float,
    val colorFilter: ColorFilter?,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The lowest bit of the stored changed flags is set and passed through updateChangedFlags,
        // while the default flags go through unchanged.
        Image(
            painter,
            contentDescription,
            modifier,
            alignment,
            contentScale,
            alpha,
            colorFilter,
            p1,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
