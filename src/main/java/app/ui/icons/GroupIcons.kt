package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.SwapVert
import androidx.compose.ui.graphics.vector.ImageVector

/** A group row's first action: take the channel out of the group. */
val primaryIcon: ImageVector get() = Icons.Filled.Delete

/** A group row's second action: move the channel within the group. */
val secondaryIcon: ImageVector get() = Icons.Filled.SwapVert
