// TV material 3's clickable Surface and its colours, with Compose's colours as longs and no Dp, so the lowered guide
// card's Java (app.tv.SurfaceDefaults) can call them.
package app.tv

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.tv.material3.ClickableSurfaceColors
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.ClickableSurfaceScale
import androidx.tv.material3.Surface

/** ClickableSurfaceDefaults.colors(containerColor, contentColor, focusedContainerColor, focusedContentColor): a bit of [mask] set keeps that colour's default. */
@Composable
fun surfaceColors(containerColor: Long, contentColor: Long, focusedContainerColor: Long, focusedContentColor: Long, mask: Int): ClickableSurfaceColors {
    val defaults = ClickableSurfaceDefaults.colors()
    fun pick(bit: Int, value: Long, default: Color) = if (mask and bit != 0) default else Color(value.toULong())
    return ClickableSurfaceDefaults.colors(
        containerColor = pick(1, containerColor, defaults.containerColor),
        contentColor = pick(2, contentColor, defaults.contentColor),
        focusedContainerColor = pick(4, focusedContainerColor, defaults.focusedContainerColor),
        focusedContentColor = pick(8, focusedContentColor, defaults.focusedContentColor),
    )
}

@Composable
fun clickableSurface(
    modifier: Modifier,
    enabled: Boolean,
    colors: ClickableSurfaceColors,
    scale: ClickableSurfaceScale,
    onClick: () -> Unit,
    shape: Shape,
    content: @Composable BoxScope.() -> Unit,
) = Surface(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    shape = ClickableSurfaceDefaults.shape(shape),
    colors = colors,
    scale = scale,
    content = content,
)
