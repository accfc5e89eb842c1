package animation

import U6.U0_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.tv.material3.Border
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Surface
import app.callbacks.z_2

/*
 * The app's clickable surface under the names its restart lambda (AnimatedBoxContent) calls, written from it and from
 * the defaults beside it (DefaultsKt, ScaleSelector): its colours (a Padding: the container and content colours, then
 * the focused pair, as DefaultsKt.defaultPadding makes them), its focused border (DefaultsKt.defaultShape: 3 dp in
 * the primary colour) and its scale (OptimizedSurfaceScale: the focused, pressed and regular scale, as ScaleSelector
 * picks them), drawn by the stand-in's TV Material 3 clickable Surface.
 */

/** The surface's colours (AnimatedBoxContent's config). */
typealias BoxConfig = Padding

/** The surface's scale by state (AnimatedBoxContent's and AnimationLaunchCoroutine's target). */
typealias AnimationTarget = OptimizedSurfaceScale

private class SurfaceCall(
    val modifier: Modifier,
    val interactionSource: MutableInteractionSource?,
    val enabled: Boolean,
    val border: z_2,
    val colors: Padding,
    val scale: OptimizedSurfaceScale,
    val onClick: () -> Unit,
    val onLongClick: () -> Unit,
    val shape: Shape,
    val content: @Composable BoxScope.() -> Unit,
)

private val surface: @Composable (SurfaceCall) -> Unit = { call ->
    Surface(
        onClick = call.onClick,
        modifier = call.modifier,
        onLongClick = call.onLongClick,
        enabled = call.enabled,
        shape = ClickableSurfaceDefaults.shape(call.shape),
        colors = ClickableSurfaceDefaults.colors(
            containerColor = Color(call.colors.start.toULong()),
            contentColor = Color(call.colors.top.toULong()),
            focusedContainerColor = Color(call.colors.end.toULong()),
            focusedContentColor = Color(call.colors.bottom.toULong()),
        ),
        scale = ClickableSurfaceDefaults.scale(call.scale.regular, call.scale.focused, call.scale.pressed),
        border = ClickableSurfaceDefaults.border(focusedBorder = Border(call.border.stroke, shape = call.shape)),
        interactionSource = call.interactionSource,
        content = call.content,
    )
}

/**
 * The surface, lowered: the composer passed by hand, its changed bits and the defaults mask (bit i: argument i was
 * not given; the modifier, the interaction source, enabled, the border, the colours and the scale have defaults).
 * The last flag is not read.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UnusedReceiverParameter")
fun U0_2.F(
    modifier: Modifier?, interactionSource: MutableInteractionSource?, enabled: Boolean, border: z_2?, colors: Padding?,
    scale: OptimizedSurfaceScale?, onClick: () -> Unit, onLongClick: () -> Unit, shape: Shape, content: Function3<*, *, *, *>,
    contentEnabled: Boolean, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    val given = { bit: Int -> defaults and (1 shl bit) == 0 }
    val javaComposer = u_2(composer)
    val call = SurfaceCall(
        if (given(0)) modifier!! else Modifier,
        if (given(1)) interactionSource else null,
        if (given(2)) enabled else true,
        if (given(3)) border!! else DefaultsKt.defaultShape(javaComposer),
        if (given(4)) colors!! else DefaultsKt.defaultPadding(0L, 0L, 0L, 0L, javaComposer, 15),
        if (given(5)) scale!! else DefaultsKt.defaultScale(0f, 0f, 3),
        onClick, onLongClick, shape, content as @Composable BoxScope.() -> Unit,
    )
    unchecked<(SurfaceCall, Composer, Int) -> Unit>(surface)(call, composer, 0)
}

@Suppress("UNCHECKED_CAST") private fun <T> unchecked(lambda: Any): T = lambda as T
