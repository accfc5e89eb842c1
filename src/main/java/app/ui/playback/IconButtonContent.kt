/*
 * Composable wrapper that draws its icon with a null second argument; the surface scope and kind
 * are not used.
 */
package app.ui.playback

import androidx.compose.runtime.Composable
import app.ui.lambda.SurfaceScope
import app.ui3.IconComposables
import graphics.ImageVector

class IconButtonContent(private val icon: ImageVector, private val kind: Int) {
    @Composable
    fun drawIconButton(surfaceScope: SurfaceScope) {
        IconComposables.drawIcon(icon, null)
    }
}
