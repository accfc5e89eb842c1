package app.platform

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.MoreTime
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of a time offset. */
fun timeOffsetIcon(): ImageVector = Icons.Outlined.MoreTime
