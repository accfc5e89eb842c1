// Stand-in for TV Material 3's Icon under the name the lowered code calls it by (app.ui3.IconComposables.drawIcon):
// the stand-in's Icon (stubs/androidx/tv/material3).
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.tv.material3.Icon

object IconComposables {
    @Composable
    fun drawIcon(imageVector: ImageVector, contentDescription: String?) = Icon(imageVector, contentDescription)
}
