// Stand-in for androidx.tv:tv-material3 (not served): Surface, Border and Glow, built on Compose foundation.
// Interactive surfaces take focus, answer D-pad centre/Enter (through the first commit's app/ui3 key handling and click
// semantics) and touch, and show their focused and pressed states.
package androidx.tv.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui3.FocusKeyModifier
import app.ui3.SemanticsApplier

/** A border drawn around a surface. */
@Immutable
class Border(val border: BorderStroke, val inset: Dp = 0.dp, val shape: Shape = RoundedCornerShape(4.dp)) {
    fun copy(border: BorderStroke? = null, inset: Dp? = null, shape: Shape? = null): Border =
        Border(border ?: this.border, inset ?: this.inset, shape ?: this.shape)

    companion object {
        val None = Border(BorderStroke(0.dp, Color.Transparent), 0.dp, RectangleShape)
    }
}

/** A coloured shadow drawn under a surface. */
@Immutable
class Glow(val elevationColor: Color, val elevation: Dp) {
    companion object {
        val None = Glow(Color.Transparent, 0.dp)
    }
}

@Immutable
class SurfaceColors(val containerColor: Color, val contentColor: Color)

object SurfaceDefaults {
    val shape: Shape = RectangleShape
    val border: Border = Border.None
    val glow: Glow = Glow.None

    @Composable
    @ReadOnlyComposable
    fun colors(
        containerColor: Color = MaterialTheme.colorScheme.surface,
        contentColor: Color = contentColorFor(containerColor),
    ) = SurfaceColors(containerColor, contentColor)
}

/** A surface that takes no input. */
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    tonalElevation: Dp = 0.dp,
    shape: Shape = SurfaceDefaults.shape,
    colors: SurfaceColors = SurfaceDefaults.colors(),
    border: Border? = SurfaceDefaults.border,
    glow: Glow = SurfaceDefaults.glow,
    content: @Composable BoxScope.() -> Unit,
) = SurfaceBox(modifier, shape, colors.containerColor, colors.contentColor, 1f, border ?: Border.None, glow, tonalElevation, content)

@Immutable
class ClickableSurfaceColors(
    val containerColor: Color,
    val contentColor: Color,
    val focusedContainerColor: Color,
    val focusedContentColor: Color,
    val pressedContainerColor: Color,
    val pressedContentColor: Color,
    val disabledContainerColor: Color,
    val disabledContentColor: Color,
) {
    internal fun container(enabled: Boolean, focused: Boolean, pressed: Boolean) = when {
        !enabled -> disabledContainerColor
        pressed -> pressedContainerColor
        focused -> focusedContainerColor
        else -> containerColor
    }

    internal fun content(enabled: Boolean, focused: Boolean, pressed: Boolean) = when {
        !enabled -> disabledContentColor
        pressed -> pressedContentColor
        focused -> focusedContentColor
        else -> contentColor
    }
}

@Immutable
class ClickableSurfaceScale(
    val scale: Float,
    val focusedScale: Float,
    val pressedScale: Float,
    val disabledScale: Float,
    val focusedDisabledScale: Float,
) {
    internal fun pick(enabled: Boolean, focused: Boolean, pressed: Boolean) =
        pickState(enabled, focused, pressed, scale, focusedScale, pressedScale, disabledScale, focusedDisabledScale)

    companion object {
        val None = ClickableSurfaceScale(1f, 1f, 1f, 1f, 1f)
    }
}

@Immutable
class ClickableSurfaceShape(
    val shape: Shape,
    val focusedShape: Shape,
    val pressedShape: Shape,
    val disabledShape: Shape,
    val focusedDisabledShape: Shape,
) {
    internal fun pick(enabled: Boolean, focused: Boolean, pressed: Boolean) =
        pickState(enabled, focused, pressed, shape, focusedShape, pressedShape, disabledShape, focusedDisabledShape)
}

@Immutable
class ClickableSurfaceBorder(
    val border: Border,
    val focusedBorder: Border,
    val pressedBorder: Border,
    val disabledBorder: Border,
    val focusedDisabledBorder: Border,
) {
    internal fun pick(enabled: Boolean, focused: Boolean, pressed: Boolean) =
        pickState(enabled, focused, pressed, border, focusedBorder, pressedBorder, disabledBorder, focusedDisabledBorder)
}

@Immutable
class ClickableSurfaceGlow(val glow: Glow, val focusedGlow: Glow, val pressedGlow: Glow) {
    internal fun pick(enabled: Boolean, focused: Boolean, pressed: Boolean) = when {
        !enabled -> glow
        pressed -> pressedGlow
        focused -> focusedGlow
        else -> glow
    }
}

internal fun <T> pickState(
    enabled: Boolean, focused: Boolean, pressed: Boolean,
    default: T, focusedValue: T, pressedValue: T, disabledValue: T, focusedDisabledValue: T,
): T = when {
    !enabled && focused -> focusedDisabledValue
    !enabled -> disabledValue
    pressed -> pressedValue
    focused -> focusedValue
    else -> default
}

object ClickableSurfaceDefaults {
    @Composable
    fun shape(
        shape: Shape = RoundedCornerShape(8.dp),
        focusedShape: Shape = shape,
        pressedShape: Shape = shape,
        disabledShape: Shape = shape,
        focusedDisabledShape: Shape = disabledShape,
    ) = ClickableSurfaceShape(shape, focusedShape, pressedShape, disabledShape, focusedDisabledShape)

    @Composable
    @ReadOnlyComposable
    fun colors(
        containerColor: Color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f),
        contentColor: Color = MaterialTheme.colorScheme.surface,
        focusedContainerColor: Color = MaterialTheme.colorScheme.inverseSurface,
        focusedContentColor: Color = contentColorFor(focusedContainerColor),
        pressedContainerColor: Color = focusedContainerColor,
        pressedContentColor: Color = contentColorFor(pressedContainerColor),
        disabledContainerColor: Color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f),
        disabledContentColor: Color = MaterialTheme.colorScheme.onSurface,
    ) = ClickableSurfaceColors(
        containerColor, contentColor, focusedContainerColor, focusedContentColor,
        pressedContainerColor, pressedContentColor, disabledContainerColor, disabledContentColor,
    )

    fun scale(
        scale: Float = 1f,
        focusedScale: Float = 1.1f,
        pressedScale: Float = scale,
        disabledScale: Float = scale,
        focusedDisabledScale: Float = disabledScale,
    ) = ClickableSurfaceScale(scale, focusedScale, pressedScale, disabledScale, focusedDisabledScale)

    @Composable
    @ReadOnlyComposable
    fun border(
        border: Border = Border.None,
        focusedBorder: Border = border,
        pressedBorder: Border = focusedBorder,
        disabledBorder: Border = border,
        focusedDisabledBorder: Border = Border(
            BorderStroke(2.dp, MaterialTheme.colorScheme.border.copy(alpha = 0.2f)),
            shape = RoundedCornerShape(8.dp),
        ),
    ) = ClickableSurfaceBorder(border, focusedBorder, pressedBorder, disabledBorder, focusedDisabledBorder)

    fun glow(glow: Glow = Glow.None, focusedGlow: Glow = glow, pressedGlow: Glow = glow) =
        ClickableSurfaceGlow(glow, focusedGlow, pressedGlow)
}

/** A surface that takes focus and clicks. */
@Composable
fun Surface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onLongClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    tonalElevation: Dp = 0.dp,
    shape: ClickableSurfaceShape = ClickableSurfaceDefaults.shape(),
    colors: ClickableSurfaceColors = ClickableSurfaceDefaults.colors(),
    scale: ClickableSurfaceScale = ClickableSurfaceDefaults.scale(),
    border: ClickableSurfaceBorder = ClickableSurfaceDefaults.border(),
    glow: ClickableSurfaceGlow = ClickableSurfaceDefaults.glow(),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    val source = interactionSource ?: remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    val pressed by source.collectIsPressedAsState()
    SurfaceBox(
        modifier.tvClickable(enabled, onClick, onLongClick, source),
        shape.pick(enabled, focused, pressed),
        colors.container(enabled, focused, pressed),
        colors.content(enabled, focused, pressed),
        scale.pick(enabled, focused, pressed),
        border.pick(enabled, focused, pressed),
        glow.pick(enabled, focused, pressed),
        tonalElevation,
        content,
    )
}

@Composable
internal fun SurfaceBox(
    modifier: Modifier,
    shape: Shape,
    containerColor: Color,
    contentColor: Color,
    scale: Float,
    border: Border,
    glow: Glow,
    tonalElevation: Dp,
    content: @Composable BoxScope.() -> Unit,
) {
    // The scale changes at once to the picked value when the state changes, unlike TV Material 3's
    // Surface, which animates from one scale to the next.
    var drawn = modifier.graphicsLayer {
        scaleX = scale
        scaleY = scale
    }
    if (glow.elevation > 0.dp) {
        drawn = drawn.shadow(glow.elevation, shape, clip = false, ambientColor = glow.elevationColor, spotColor = glow.elevationColor)
    }
    // The border's inset is never applied here, and the border is drawn at the surface's own edge
    // in the border's shape, unlike TV Material 3's Surface, which offsets the border from the
    // surface by the inset.
    if (border.border.width > 0.dp) {
        drawn = drawn.border(border.border, border.shape)
    }
    // The tonalElevation parameter is taken but not used, so the container colour is drawn exactly
    // as given, unlike TV Material 3's Surface, which tints the container by the tonal elevation
    // and passes it on to the content as absolute tonal elevation.
    Box(
        modifier = drawn.background(containerColor, shape).clip(shape),
        propagateMinConstraints = true,
    ) {
        CompositionLocalProvider(LocalContentColor provides contentColor) {
            content()
        }
    }
}

/**
 * Focus plus click for TV: D-pad centre, Enter and numpad Enter press and click (a held key long-clicks), through
 * the first commit's copy of TV Material 3's key and focus modifier (app/ui3's FocusKeyModifier, which makes its
 * KeyEventHandler and FocusChangedHandler); touch taps click; both show up as press interactions. Its click, long
 * click and disabled semantics are the first commit's copy too (app/ui3's SemanticsApplier). A disabled surface takes
 * no press but stays focusable, as on TV: a row that turns disabled while focused keeps the focus.
 */
@Composable
internal fun Modifier.tvClickable(
    enabled: Boolean,
    onClick: (() -> Unit)?,
    onLongClick: (() -> Unit)?,
    interactionSource: MutableInteractionSource,
): Modifier {
    val click by rememberUpdatedState(onClick)
    val longClick by rememberUpdatedState(onLongClick)
    return FocusKeyModifier(enabled, interactionSource, onClick, onLongClick, 0).composeModifier(this, currentComposer)
        .focusable(true, interactionSource)
        .pointerInput(interactionSource, enabled) {
            if (!enabled) return@pointerInput
            detectTapGestures(
                onPress = { offset ->
                    val press = PressInteraction.Press(offset)
                    interactionSource.emit(press)
                    val released = tryAwaitRelease()
                    interactionSource.emit(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press))
                },
                onLongPress = if (longClick != null) { _ -> longClick?.invoke() } else null,
                onTap = { click?.invoke() },
            )
        }
        .semantics(mergeDescendants = true) {
            role = Role.Button
            SemanticsApplier(enabled, onClick, onLongClick, 0).invoke(this)
        }
}
