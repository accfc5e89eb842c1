/*
 * Holds a modifier, icon, click handler, enabled flag and value-change callback, and passes all
 * five unchanged to CoroutineUtils.drawContent when composed.
 */
package app.ui.playback

import androidx.compose.runtime.Composable
import app.common.CoroutineUtils
import graphics.ImageVector
import ui.Modifier

class ContentUpdater(
    private val modifier: Modifier,
    private val icon: ImageVector,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val onValueChange: (Boolean) -> Unit
) {
    @Composable
    fun Content() {
        CoroutineUtils.drawContent(modifier, icon, onClick, enabled, onValueChange)
    }
}
