package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of a title whose information was reported wrong. */
fun warningIcon(): ImageVector = Icons.Outlined.Warning
