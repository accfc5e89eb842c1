/*
 * Provides one shared composable that draws the outlined settings icon inside a box, with no
 * content description.
 */
package app.playlist

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.runtime.Composable
import androidx.tv.material3.Icon

object SettingsIconContent {
    val INSTANCE: @Composable BoxScope.() -> Unit = {
        Icon(Icons.Outlined.Settings, contentDescription = null)
    }
}
