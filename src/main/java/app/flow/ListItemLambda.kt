/*
 * Composable content for a list row slot: kind 0 shows the item's name as dimmed text, and any
 * other kind shows a warning icon for bad metadata or the default icon.
 */
package app.flow

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.tv.material3.Icon
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import app.domain.entities.MediaItem
import app.domain.entities.isBadMetaData
import app.ui.common.defaultIcon
import app.ui.icons.warningIcon

class ListItemLambda(
    private val item: MediaItem,
    private val kind: Int
) {
    @Composable
    operator fun invoke() {
        // SettingsCardLambda passes kind 1 for a row's leading icon.
        when (kind) {
            0 -> {
                // A missing name still renders a Text, with an empty string.
                val name = item.name.text
                Text(
                    name ?: "",
                    Modifier.alpha(0.7f),
                    style = MaterialTheme.typography.titleMedium
                )
            }
            else -> Icon(
                if (item.isBadMetaData()) warningIcon() else defaultIcon(),
                contentDescription = null
            )
        }
    }
}
