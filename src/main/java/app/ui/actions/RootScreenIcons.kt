package app.ui.actions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of the root screen's settings button, at the end of its tab row (RootScreen), as IconButtonContent draws it. */
internal val actionIcon: ImageVector get() = Icons.Outlined.Settings

private val iconContent: @Composable (ImageVector, String?) -> Unit =
    { imageVector, contentDescription -> androidx.tv.material3.Icon(imageVector, contentDescription) }

/** TV Material 3's Icon as a lowered body calls it, with its composer (IconButtonContent's invoke). */
@Suppress("UNCHECKED_CAST")
internal fun Icon(imageVector: ImageVector, contentDescription: String?, composer: Composer) =
    unchecked<(ImageVector, String?, Composer, Int) -> Unit>(iconContent)(imageVector, contentDescription, composer, 0)

@Suppress("UNCHECKED_CAST") private fun <T> unchecked(lambda: Any): T = lambda as T
