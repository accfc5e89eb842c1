/*
 * Forwards a new surface size to an MpvPlayer; every other player type ignores it.
 */
package app.display

import fr.selleren.libmpv.MpvPlayer
import fr.selleren.libmpv.onSurfaceSizeChanged

internal class SurfaceSizeAction(private val width: Int, private val height: Int) :
    Function1<Any, Unit> {
    override fun invoke(nativePlayer: Any) {
        if (nativePlayer is MpvPlayer) {
            nativePlayer.onSurfaceSizeChanged(width, height)
        }
    }
}
