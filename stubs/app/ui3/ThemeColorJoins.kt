// TV Material 3's list item colours and scale and its content colour, in the forms
// the Java joins of app/flow3's ThemeColors call (ColorSchemeFactory, ColorUtils): packed colours, the composables
// lowered with the composer they are handed.
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.tv.material3.ListItemColors
import androidx.tv.material3.ListItemDefaults
import androidx.tv.material3.ListItemScale
import androidx.tv.material3.contentColorFor

/** ListItemDefaults.colors with the container, content, focused and disabled colours given, the others its defaults. */
@Composable
fun listItemColorsOf(
    container: Long,
    content: Long,
    focusedContainer: Long,
    focusedContent: Long,
    disabledContainer: Long,
    disabledContent: Long,
): ListItemColors = ListItemDefaults.colors(
    containerColor = Color(container.toULong()),
    contentColor = Color(content.toULong()),
    focusedContainerColor = Color(focusedContainer.toULong()),
    focusedContentColor = Color(focusedContent.toULong()),
    disabledContainerColor = Color(disabledContainer.toULong()),
    disabledContentColor = Color(disabledContent.toULong()),
)

/** ListItemDefaults.scale with the scale and the focused scale given. */
fun listItemScaleOf(scale: Float, focusedScale: Float): ListItemScale =
    ListItemDefaults.scale(scale = scale, focusedScale = focusedScale)

/** contentColorFor(color), packed. */
@Composable
fun contentColorOf(color: Long): Long = contentColorFor(Color(color.toULong())).value.toLong()
