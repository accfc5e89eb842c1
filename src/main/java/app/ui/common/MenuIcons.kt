package app.ui.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.LockOpen
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of a shown title's visibility row. */
fun unlockedIcon(): ImageVector = Icons.Outlined.LockOpen

/** The icon of a title whose information is not reported. */
fun defaultIcon(): ImageVector = Icons.Outlined.Info
