/*
 * Draws one tab label. The text is made focusable through the interaction source shared with
 * TabItem and scaled by TabItem's animated value. A rounded pill is drawn behind it when the tab
 * is focused, or when it is selected while the row lacks focus.
 */
package app.playlist

import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.tv.material3.ColorScheme
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import app.ui.compose.onFocusAction

@Composable
internal fun TabItemContent(
    modifier: Modifier,
    interactionSource: MutableInteractionSource,
    focusScale: State<Float>,
    isSelected: () -> Boolean,
    theme: ColorScheme,
    isRowFocused: () -> Boolean,
    isFocused: State<Boolean>,
    onFocus: () -> Unit,
    title: String,
) {
    // drawBehind comes before padding, so the pill fills the padded area.
    Text(
        title,
        modifier = modifier
            .focusable(interactionSource = interactionSource)
            .graphicsLayer {
                // Scaling in the layer is applied at draw time without a new layout.
                scaleX = focusScale.value
                scaleY = focusScale.value
            }
            .drawBehind {
                // A focused tab gets an onSurface pill. A selected tab gets a surfaceVariant pill
                // only while the row has no focus. The half-height radius makes the ends round.
                if (isFocused.value || (isSelected() && !isRowFocused())) {
                    drawRoundRect(
                        color = if (isFocused.value) theme.onSurface else theme.surfaceVariant,
                        cornerRadius = CornerRadius(size.height / 2),
                    )
                }
            }
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp,
            )
            .onFocusAction(true, onFocus, null, interactionSource),
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.bodyLarge,
    )
}
