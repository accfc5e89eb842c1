/*
 * Renders a section title as one line of uppercase, medium-weight small-title text at 75% opacity,
 * filling the width and ending in an ellipsis when it is too long.
 */
package app.settings.screen

import app.settings.models.SettingSection
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

class SettingTitleItem(
    private val itemIndex: Int,
    private val titleItem: SettingSection,
) {
    @Composable
    fun Content() {
        Text(
            text = titleItem.title.uppercase(),
            modifier = Modifier
                .padding(
                    top = if (itemIndex == 0) 0.dp else 20.dp,
                )
                .fillMaxWidth()
                .alpha(0.75f),
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleSmall,
        )
    }
}
