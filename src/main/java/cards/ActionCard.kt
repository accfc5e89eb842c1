/*
 * Wraps content in a clickable TV surface that has a test tag and the theme's medium shape, so it
 * is pressed and focused like the app's other cards.
 */
package cards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Surface

/** A card that runs [onClick] when pressed, holding [content]: the programme dialog's watch options. */
@Composable
fun ActionCard(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Surface(onClick = onClick, modifier = modifier.testTag("ActionCard"), shape = ClickableSurfaceDefaults.shape(MaterialTheme.shapes.medium)) {
        // The padding sits inside the surface, so the pressable, focusable area includes it.
        Box(Modifier.padding(horizontal = 20.dp, vertical = 12.dp)) { content() }
    }
}
