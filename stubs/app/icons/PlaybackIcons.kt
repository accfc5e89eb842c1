// Stand-in for the caches behind material icons' getters (Icons.Rounded.Speed, Icons.Outlined.FastForward ...), which
// the minifier moved into other classes: the decompiled code builds each icon once and keeps it there.
package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

object PlaybackIcons {
    @JvmField
    var speed: ImageVector? = null

    @JvmField
    var fastForward: ImageVector? = null
}
