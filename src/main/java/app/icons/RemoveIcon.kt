package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Remove
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of taking a channel out of a group (the channel menu's). */
fun removeIcon(): ImageVector = Icons.Filled.Remove
