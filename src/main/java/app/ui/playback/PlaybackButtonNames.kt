package app.ui.playback

import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.onFocusChanged
import androidx.tv.material3.IconButton
import app.common.CoroutineUtils
import graphics.ImageVector
import ui.Modifier

/*
 * The name the player overlay's first-commit ContentUpdater calls that no file of the first commit holds.
 */

/**
 * The overlay's icon button: [icon] drawn as IconButtonContent draws it, [onClick] run while [enabled], and
 * [onFocusChange] told whether the button holds focus.
 */
@Composable
fun CoroutineUtils.drawContent(
    modifier: Modifier,
    icon: ImageVector,
    onClick: () -> Unit,
    enabled: Boolean,
    onFocusChange: (Boolean) -> Unit
) {
    IconButton(onClick = onClick, modifier = modifier.onFocusChanged { onFocusChange(it.isFocused) }, enabled = enabled) {
        IconButtonContent(icon, 0).drawIconButton(this)
    }
}
