// Stand-in for the cache behind a material icon's getter (Icons.Outlined.FastRewind), moved here by the minifier.
package app.player

import androidx.compose.ui.graphics.vector.ImageVector

object PlayerIconCache {
    @JvmField
    var fastRewind: ImageVector? = null
}
