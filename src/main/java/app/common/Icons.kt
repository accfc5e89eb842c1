package app.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Email
import androidx.compose.ui.graphics.vector.ImageVector

/** The email row's icon. */
fun emailIcon(): ImageVector = Icons.Outlined.Email
