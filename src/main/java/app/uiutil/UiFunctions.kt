package app.uiutil

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.graphics.vector.ImageVector

/** Helpers the minifier merged into one bucket, as the screens call them. */
object UiFunctions {
    /** The icon of an information message. */
    fun infoIcon(): ImageVector = Icons.Outlined.Info
}
