// Stand-in for androidx.tv:tv-material3 (not served): ListItem, a clickable TV surface row on Compose foundation; its
// overline and supporting text take their styles through the first commit's copy (app/ui3's ContentLambda).
package androidx.tv.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui3.ContentLambda
import app.ui3.TextComponent

@Immutable
class ListItemColors(
    val containerColor: Color,
    val contentColor: Color,
    val focusedContainerColor: Color,
    val focusedContentColor: Color,
    val pressedContainerColor: Color,
    val pressedContentColor: Color,
    val selectedContainerColor: Color,
    val selectedContentColor: Color,
    val disabledContainerColor: Color,
    val disabledContentColor: Color,
    val focusedSelectedContainerColor: Color,
    val focusedSelectedContentColor: Color,
    val pressedSelectedContainerColor: Color,
    val pressedSelectedContentColor: Color,
) {
    internal fun container(enabled: Boolean, focused: Boolean, pressed: Boolean, selected: Boolean) = when {
        !enabled -> disabledContainerColor
        pressed && selected -> pressedSelectedContainerColor
        pressed -> pressedContainerColor
        focused && selected -> focusedSelectedContainerColor
        focused -> focusedContainerColor
        selected -> selectedContainerColor
        else -> containerColor
    }

    internal fun content(enabled: Boolean, focused: Boolean, pressed: Boolean, selected: Boolean) = when {
        !enabled -> disabledContentColor
        pressed && selected -> pressedSelectedContentColor
        pressed -> pressedContentColor
        focused && selected -> focusedSelectedContentColor
        focused -> focusedContentColor
        selected -> selectedContentColor
        else -> contentColor
    }
}

@Immutable
class ListItemScale(
    val scale: Float,
    val focusedScale: Float,
    val pressedScale: Float,
    val selectedScale: Float,
    val disabledScale: Float,
    val focusedSelectedScale: Float,
    val focusedDisabledScale: Float,
    val pressedSelectedScale: Float,
) {
    internal fun pick(enabled: Boolean, focused: Boolean, pressed: Boolean, selected: Boolean) = when {
        !enabled && focused -> focusedDisabledScale
        !enabled -> disabledScale
        pressed && selected -> pressedSelectedScale
        pressed -> pressedScale
        focused && selected -> focusedSelectedScale
        focused -> focusedScale
        selected -> selectedScale
        else -> scale
    }

    companion object {
        val None = ListItemScale(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    }
}

@Immutable
class ListItemShape(
    val shape: Shape,
    val focusedShape: Shape,
    val pressedShape: Shape,
    val selectedShape: Shape,
    val disabledShape: Shape,
    val focusedSelectedShape: Shape,
    val focusedDisabledShape: Shape,
    val pressedSelectedShape: Shape,
) {
    internal fun pick(enabled: Boolean, focused: Boolean, pressed: Boolean, selected: Boolean) = when {
        !enabled && focused -> focusedDisabledShape
        !enabled -> disabledShape
        pressed && selected -> pressedSelectedShape
        pressed -> pressedShape
        focused && selected -> focusedSelectedShape
        focused -> focusedShape
        selected -> selectedShape
        else -> shape
    }
}

@Immutable
class ListItemBorder(
    val border: Border,
    val focusedBorder: Border,
    val pressedBorder: Border,
    val selectedBorder: Border,
    val disabledBorder: Border,
    val focusedSelectedBorder: Border,
    val focusedDisabledBorder: Border,
    val pressedSelectedBorder: Border,
) {
    internal fun pick(enabled: Boolean, focused: Boolean, pressed: Boolean, selected: Boolean) = when {
        !enabled && focused -> focusedDisabledBorder
        !enabled -> disabledBorder
        pressed && selected -> pressedSelectedBorder
        pressed -> pressedBorder
        focused && selected -> focusedSelectedBorder
        focused -> focusedBorder
        selected -> selectedBorder
        else -> border
    }
}

@Immutable
class ListItemGlow(val glow: Glow, val focusedGlow: Glow, val pressedGlow: Glow, val selectedGlow: Glow,
                   val focusedSelectedGlow: Glow, val pressedSelectedGlow: Glow) {
    internal fun pick(enabled: Boolean, focused: Boolean, pressed: Boolean, selected: Boolean) = when {
        !enabled -> glow
        pressed && selected -> pressedSelectedGlow
        pressed -> pressedGlow
        focused && selected -> focusedSelectedGlow
        focused -> focusedGlow
        selected -> selectedGlow
        else -> glow
    }
}

object ListItemDefaults {
    val ListItemShape: Shape = RoundedCornerShape(8.dp)
    val MinContainerHeight: Dp = 48.dp
    val IconSize: Dp = 32.dp
    val ContentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp)
    const val FocusedScale = 1.027f

    fun shape(
        shape: Shape = ListItemShape,
        focusedShape: Shape = shape,
        pressedShape: Shape = shape,
        selectedShape: Shape = shape,
        disabledShape: Shape = shape,
        focusedSelectedShape: Shape = shape,
        focusedDisabledShape: Shape = disabledShape,
        pressedSelectedShape: Shape = shape,
    ) = ListItemShape(shape, focusedShape, pressedShape, selectedShape, disabledShape, focusedSelectedShape,
        focusedDisabledShape, pressedSelectedShape)

    @Composable
    @ReadOnlyComposable
    fun colors(
        containerColor: Color = Color.Transparent,
        contentColor: Color = MaterialTheme.colorScheme.onSurface,
        focusedContainerColor: Color = MaterialTheme.colorScheme.inverseSurface,
        focusedContentColor: Color = contentColorFor(focusedContainerColor),
        pressedContainerColor: Color = focusedContainerColor,
        pressedContentColor: Color = contentColorFor(focusedContainerColor),
        selectedContainerColor: Color = MaterialTheme.colorScheme.secondaryContainer.copy(alpha = 0.4f),
        selectedContentColor: Color = MaterialTheme.colorScheme.onSecondaryContainer,
        disabledContainerColor: Color = Color.Transparent,
        disabledContentColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f),
        focusedSelectedContainerColor: Color = focusedContainerColor,
        focusedSelectedContentColor: Color = focusedContentColor,
        pressedSelectedContainerColor: Color = pressedContainerColor,
        pressedSelectedContentColor: Color = pressedContentColor,
    ) = ListItemColors(
        containerColor, contentColor, focusedContainerColor, focusedContentColor, pressedContainerColor,
        pressedContentColor, selectedContainerColor, selectedContentColor, disabledContainerColor,
        disabledContentColor, focusedSelectedContainerColor, focusedSelectedContentColor,
        pressedSelectedContainerColor, pressedSelectedContentColor,
    )

    fun scale(
        scale: Float = 1f,
        focusedScale: Float = FocusedScale,
        pressedScale: Float = scale,
        selectedScale: Float = scale,
        disabledScale: Float = scale,
        focusedSelectedScale: Float = focusedScale,
        focusedDisabledScale: Float = disabledScale,
        pressedSelectedScale: Float = scale,
    ) = ListItemScale(scale, focusedScale, pressedScale, selectedScale, disabledScale, focusedSelectedScale,
        focusedDisabledScale, pressedSelectedScale)

    @Composable
    @ReadOnlyComposable
    fun border(
        border: Border = Border.None,
        focusedBorder: Border = border,
        pressedBorder: Border = focusedBorder,
        selectedBorder: Border = border,
        disabledBorder: Border = border,
        focusedSelectedBorder: Border = focusedBorder,
        focusedDisabledBorder: Border = Border(
            BorderStroke(2.dp, MaterialTheme.colorScheme.border.copy(alpha = 0.2f)), shape = ListItemShape,
        ),
        pressedSelectedBorder: Border = border,
    ) = ListItemBorder(border, focusedBorder, pressedBorder, selectedBorder, disabledBorder, focusedSelectedBorder,
        focusedDisabledBorder, pressedSelectedBorder)

    fun glow(
        glow: Glow = Glow.None,
        focusedGlow: Glow = glow,
        pressedGlow: Glow = glow,
        selectedGlow: Glow = glow,
        focusedSelectedGlow: Glow = focusedGlow,
        pressedSelectedGlow: Glow = glow,
    ) = ListItemGlow(glow, focusedGlow, pressedGlow, selectedGlow, focusedSelectedGlow, pressedSelectedGlow)
}

@Composable
fun ListItem(
    selected: Boolean,
    onClick: () -> Unit,
    headlineContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onLongClick: (() -> Unit)? = null,
    overlineContent: (@Composable () -> Unit)? = null,
    supportingContent: (@Composable () -> Unit)? = null,
    leadingContent: (@Composable BoxScope.() -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    tonalElevation: Dp = 0.dp,
    shape: ListItemShape = ListItemDefaults.shape(),
    colors: ListItemColors = ListItemDefaults.colors(),
    scale: ListItemScale = ListItemDefaults.scale(),
    border: ListItemBorder = ListItemDefaults.border(),
    glow: ListItemGlow = ListItemDefaults.glow(),
    interactionSource: MutableInteractionSource? = null,
) = BaseListItem(
    selected, onClick, headlineContent, ListItemDefaults.ContentPadding, modifier, enabled, onLongClick, overlineContent,
    supportingContent, leadingContent, trailingContent, tonalElevation, shape, colors, scale, border, glow,
    interactionSource = interactionSource,
)

/** The list item with its padding, minimum height, leading box's size and headline and trailing styles given. */
@Composable
internal fun BaseListItem(
    selected: Boolean,
    onClick: () -> Unit,
    headlineContent: @Composable () -> Unit,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onLongClick: (() -> Unit)? = null,
    overlineContent: (@Composable () -> Unit)? = null,
    supportingContent: (@Composable () -> Unit)? = null,
    leadingContent: (@Composable BoxScope.() -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    tonalElevation: Dp = 0.dp,
    shape: ListItemShape = ListItemDefaults.shape(),
    colors: ListItemColors = ListItemDefaults.colors(),
    scale: ListItemScale = ListItemDefaults.scale(),
    border: ListItemBorder = ListItemDefaults.border(),
    glow: ListItemGlow = ListItemDefaults.glow(),
    minHeight: Dp = ListItemDefaults.MinContainerHeight,
    minIconSize: Dp = ListItemDefaults.IconSize,
    headlineTextStyle: TextStyle = MaterialTheme.typography.titleMedium,
    trailingTextStyle: TextStyle = MaterialTheme.typography.labelLarge,
    interactionSource: MutableInteractionSource? = null,
) {
    val source = interactionSource ?: remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    val pressed by source.collectIsPressedAsState()
    // Here focus and press are read from the interaction source, and each state's shape, colours,
    // scale, border and glow is chosen by the pick, container and content tables. tv-material3's
    // ListItem instead hands the full sets to its selectable Surface, which resolves the state
    // itself.
    SurfaceBox(
        modifier.tvClickable(enabled, onClick, onLongClick, source),
        shape.pick(enabled, focused, pressed, selected),
        colors.container(enabled, focused, pressed, selected),
        colors.content(enabled, focused, pressed, selected),
        scale.pick(enabled, focused, pressed, selected),
        border.pick(enabled, focused, pressed, selected),
        glow.pick(enabled, focused, pressed, selected),
        tonalElevation,
    ) {
        Row(
            modifier = Modifier
                .defaultMinSize(minHeight = minHeight)
                .padding(contentPadding),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (leadingContent != null) {
                Box(
                    modifier = Modifier.sizeIn(maxWidth = minIconSize, maxHeight = minIconSize),
                    contentAlignment = Alignment.Center,
                    content = leadingContent,
                )
            }
            Column(modifier = Modifier.weight(1f)) {
                overlineContent?.let { TextSlot(0, it) }
                ProvideTextStyle(headlineTextStyle, headlineContent)
                supportingContent?.let { TextSlot(1, it) }
            }
            trailingContent?.let { ProvideTextStyle(trailingTextStyle, it) }
        }
    }
}

/**
 * The overline (0) or supporting (1) text in its style, through the first commit's copy of TV Material 3's list item
 * slot (app/ui3's ContentLambda).
 */
@Composable
private fun TextSlot(index: Int, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    ContentLambda(index, content as (Composer, Int) -> Unit).invoke(currentComposer, 0)
}

/**
 * ProvideTextStyle for the headline and trailing content, through the provider the overline and supporting slots
 * take (app/ui3's TextComponent).
 */
@Composable
private fun ProvideTextStyle(style: TextStyle, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    TextComponent.provideTextStyle(style, content as (Composer, Int) -> Unit, currentComposer, 0)
}
