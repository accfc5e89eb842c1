// Stand-in for the caches behind material icons' getters (Icons.Outlined.Memory, MotionPhotosPause), moved here by the
// minifier.
package app.materialicons

import androidx.compose.ui.graphics.vector.ImageVector

object MemoryIcon {
    @JvmField
    var cached: ImageVector? = null
}

object MotionPhotosPauseIcon {
    @JvmField
    var cached: ImageVector? = null
}
