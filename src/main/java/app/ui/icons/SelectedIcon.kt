package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

/** The mark of a chosen filter. */
fun selectedIcon(): ImageVector = Icons.Filled.Check
