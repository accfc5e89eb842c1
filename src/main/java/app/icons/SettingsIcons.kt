package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Label
import androidx.compose.material.icons.outlined.Link
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of a name. */
@Suppress("DEPRECATION")
fun labelIcon(): ImageVector = Icons.Outlined.Label

/** The icon of an address. */
fun linkIcon(): ImageVector = Icons.Outlined.Link
