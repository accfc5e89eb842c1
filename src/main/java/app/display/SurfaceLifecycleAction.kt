/*
 * Forwards surface creation (kind 1) or destruction (any other kind) to either of two native
 * player types.
 */
package app.display

import X1.G_2
import X1.s_2
import android.view.SurfaceHolder
import fr.selleren.libmpv.MpvPlayer
import fr.selleren.libmpv.onSurfaceCreated
import fr.selleren.libmpv.onSurfaceDestroyed

internal class SurfaceLifecycleAction(
    private val holder: SurfaceHolder?,
    private val kind: Int,
) : Function1<Any, Unit> {

    override fun invoke(value: Any) {
        when (kind) {
            1 -> {
                if (value is MpvPlayer) {
                    // The MpvPlayer path dereferences holder with !!, so it needs a non-null
                    // holder.
                    value.onSurfaceCreated(holder!!.surface)
                } else if (value is s_2) {
                    val player = value as G_2
                    // On creation with a null holder, the s_2 player gets only Y followed by l.
                    player.Y()
                    if (holder == null) {
                        player.l()
                    } else {
                        player.N()
                        // The player keeps the holder in O, which the destroy branch compares
                        // against later.
                        player.P = true
                        player.O = holder

                        holder.addCallback(player.w)

                        val surface = holder.surface
                        // A missing or invalid surface is passed as null with size 0x0; a valid
                        // 1920x1080 frame gives I(1920, 1080).
                        if (surface != null && surface.isValid) {
                            player.R(surface)
                            val frame = holder.surfaceFrame
                            player.I(frame.width(), frame.height())
                        } else {
                            player.R(null)
                            player.I(0, 0)
                        }
                    }
                }
            }
            else -> {
                if (value is MpvPlayer) {
                    value.onSurfaceDestroyed()
                } else if (value is s_2) {
                    val player = value as G_2
                    player.Y()
                    // l runs only when the destroyed holder is the one stored in O, so a holder
                    // the player no longer tracks is left alone.
                    if (holder != null && holder == player.O) {
                        player.l()
                    }
                }
            }
        }
    }
}
