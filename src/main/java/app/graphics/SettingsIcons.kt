package app.graphics

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.History
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of a deletion. */
fun deleteIcon(): ImageVector = Icons.Outlined.Delete

/** The icon of a history. */
fun historyIcon(): ImageVector = Icons.Outlined.History
