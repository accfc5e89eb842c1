package app.vod.ui

import C0.M
import l0.z_2

/**
 * A single shared instance is enough because the drawer holds no state.
 */
class FadeOverlayDrawer : (n0.e_2) -> Unit {
    override fun invoke(drawScope: n0.e_2) {
        drawScope as M // draw the original content before the overlay
        drawScope.b()

        // A light tint at alpha 0.1 is drawn over the content.
        n0.g_2.g(drawScope, z_2.b, 0L, 0.1f, 118)
    }

    companion object {
        val instance = FadeOverlayDrawer()
    }
}
