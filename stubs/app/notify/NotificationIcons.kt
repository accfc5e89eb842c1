// Stand-in for the cache behind a material icon's getter (Icons.Outlined.Notifications), moved here by the minifier.
package app.notify

import androidx.compose.ui.graphics.vector.ImageVector

object NotificationIcons {
    @JvmField
    var notifications: ImageVector? = null
}
