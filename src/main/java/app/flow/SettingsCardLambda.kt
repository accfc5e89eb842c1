/*
 * Composable settings row for a media item: kind 0 toggles the item's bad-metadata flag and any
 * other kind toggles its visibility. Each click launches the matching continuation in the given
 * scope, and that continuation writes to the repository of the item the state holds when it runs.
 */
package app.flow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.tv.material3.ListItem
import androidx.tv.material3.ListItemColors
import app.domain.entities.MediaItem
import app.ui.settings.BadMetadataTitle
import app.ui.settings.VisibilityTitle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SettingsCardLambda(
    private val kind: Int,
    private val item: MediaItem,
    private val colors: ListItemColors,
    private val scope: CoroutineScope,
    private val state: State<MediaItem>
) {
    @Composable
    operator fun invoke() {
        render()
    }

    @Composable
    fun render() {
        when (kind) {
            0 -> ListItem(
                selected = false,
                onClick = { scope.launch(block = StateUpdateContinuation(item, state)) },
                headlineContent = { BadMetadataTitle(item) },
                leadingContent = { ListItemLambda(item, 1)() },
                colors = colors
            )
            else -> {
                val visibility = item.visibility
                // A missing visibility counts as visible. Visible true gives
                // ToggleStateContinuation(true), which writes VisibilityUpdate(false), so the
                // first click hides the item.
                val visible = visibility?.visible ?: true

                ListItem(
                    selected = false,
                    onClick = { scope.launch(block = ToggleStateContinuation(visible, state)) },
                    headlineContent = { VisibilityTitle(visible) },
                    leadingContent = { LockIconItemLambda(visible)() },
                    colors = colors
                )
            }
        }
    }
}
