// TV Material 3's pieces (the stand-in's) under app/ui3's names, as app/ui4's ScreenLambda (a dialog's button, a Home
// header's buttons) calls them lowered: each with the composer passed by hand and the defaults mask (bit n: parameter n
// left at its default), handing on to androidx.tv.material3.
package app.ui3

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.tv.material3.ButtonColors
import androidx.tv.material3.ButtonDefaults
import androidx.tv.material3.ClickableSurfaceBorder
import androidx.tv.material3.ClickableSurfaceColors
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.ClickableSurfaceScale
import androidx.tv.material3.ClickableSurfaceShape
import androidx.tv.material3.LocalColorScheme
import androidx.tv.material3.LocalShapes

typealias Border = androidx.tv.material3.Border

/** Border(border, inset, shape); [defaults] bit 1: the inset, bit 2: the shape left at their defaults. */
fun Border(border: app.callbacks.z_2, shape: Shape?, defaults: Int): androidx.tv.material3.Border =
    if (defaults and 4 != 0 || shape == null) androidx.tv.material3.Border(border.stroke) else androidx.tv.material3.Border(border.stroke, shape = shape)

/** The five shapes of a clickable surface (ClickableSurfaceShape). */
typealias ButtonShapes = ClickableSurfaceShape

typealias Shapes = androidx.tv.material3.Shapes

object ShapesLocal {
    val local: ProvidableCompositionLocal<Shapes> get() = LocalShapes
}

object ColorSchemes {
    val localColorScheme: ProvidableCompositionLocal<androidx.tv.material3.ColorScheme> get() = LocalColorScheme

    /** surfaceColorAtElevation(elevation), packed (y_2's). */
    fun atElevation(scheme: androidx.tv.material3.ColorScheme, elevation: Float): Long = y_2.c(animation.w_2(scheme), elevation)
}

object ButtonStyles {
    /** ButtonDefaults.ContainerShape */
    val defaultShape: Shape get() = ButtonDefaults.ContainerShape

    private val colors: @Composable (Long) -> ButtonColors = { container -> ButtonDefaults.colors(containerColor = Color(container.toULong())) }

    private val defaultColors: @Composable () -> ButtonColors = { ButtonDefaults.colors() }

    /** ButtonDefaults.colors(containerColor, ...), the colours packed; the header gives the container alone. */
    @Suppress("UNUSED_PARAMETER")
    fun colors(containerColor: Long, contentColor: Long, focusedContainerColor: Long, focusedContentColor: Long, composer: app.content.Composer, defaults: Int): ButtonColors =
        if (defaults and 1 != 0) unchecked<(androidx.compose.runtime.Composer, Int) -> ButtonColors>(defaultColors)(composer.real(), 0)
        else unchecked<(Long, androidx.compose.runtime.Composer, Int) -> ButtonColors>(colors)(containerColor, composer.real(), 0)
}

object SurfaceDefaults {
    private val border: @Composable (androidx.tv.material3.Border, androidx.tv.material3.Border) -> ClickableSurfaceBorder =
        { border, focused -> ClickableSurfaceDefaults.border(border, focused) }

    private val colors: @Composable (Long, Long) -> ClickableSurfaceColors =
        { container, focused -> ClickableSurfaceDefaults.colors(containerColor = Color(container.toULong()), focusedContainerColor = Color(focused.toULong())) }

    /** ClickableSurfaceDefaults.border(border, focusedBorder); the dialog's button gives these two, the rest at their defaults. */
    @Suppress("UNUSED_PARAMETER")
    fun border(border: androidx.tv.material3.Border, focusedBorder: androidx.tv.material3.Border, composer: app.content.Composer, defaults: Int): ClickableSurfaceBorder =
        unchecked<(Any, Any, androidx.compose.runtime.Composer, Int) -> ClickableSurfaceBorder>(this.border)(border, focusedBorder, composer.real(), 0)

    /** ClickableSurfaceDefaults.colors(containerColor, focusedContainerColor), packed; the rest at their defaults. */
    @Suppress("UNUSED_PARAMETER")
    fun colors(containerColor: Long, focusedContainerColor: Long, composer: app.content.Composer, changed: Int, defaults: Int): ClickableSurfaceColors =
        unchecked<(Long, Long, androidx.compose.runtime.Composer, Int) -> ClickableSurfaceColors>(colors)(containerColor, focusedContainerColor, composer.real(), 0)

    /** ClickableSurfaceDefaults.scale(scale, focusedScale); [defaults] bit n: that scale left at its default. */
    fun scale(scale: Float, focusedScale: Float, defaults: Int): ClickableSurfaceScale =
        if (defaults and 1 != 0) {
            if (defaults and 2 != 0) ClickableSurfaceDefaults.scale() else ClickableSurfaceDefaults.scale(focusedScale = focusedScale)
        } else {
            if (defaults and 2 != 0) ClickableSurfaceDefaults.scale(scale) else ClickableSurfaceDefaults.scale(scale, focusedScale)
        }
}

object ClickableSurfaces {
    private class Call(
        val onClick: () -> Unit, val modifier: Modifier?, val onLongClick: (() -> Unit)?, val enabled: Boolean, val shape: ClickableSurfaceShape?,
        val colors: ClickableSurfaceColors?, val scale: ClickableSurfaceScale?, val border: ClickableSurfaceBorder?, val content: Any,
        val defaults: Int,
    )

    private val surface: @Composable (Call) -> Unit = { call ->
        val d = call.defaults
        androidx.tv.material3.Surface(
            onClick = call.onClick,
            modifier = if (d and 2 != 0) Modifier else call.modifier ?: Modifier,
            onLongClick = if (d and 4 != 0) null else call.onLongClick,
            enabled = if (d and 8 != 0) true else call.enabled,
            shape = if (d and 32 != 0) ClickableSurfaceDefaults.shape() else call.shape!!,
            colors = if (d and 64 != 0) ClickableSurfaceDefaults.colors() else call.colors!!,
            scale = if (d and 128 != 0) ClickableSurfaceDefaults.scale() else call.scale!!,
            border = if (d and 256 != 0) ClickableSurfaceDefaults.border() else call.border!!,
        ) { unchecked<(BoxScope, androidx.compose.runtime.Composer, Int) -> Unit>(call.content)(this, currentComposer, 0) }
    }

    /**
     * Surface(onClick, modifier, onLongClick, enabled, tonalElevation, shape, colors, scale, border, glow, interactionSource,
     * content), lowered: the composer, the two words of changed bits and the defaults mask. The tonal elevation, glow and
     * interaction source are taken at their defaults, which is all the caller gives.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun surface(
        onClick: Function0<*>, modifier: Modifier?, onLongClick: Function0<*>?, enabled: Boolean, tonalElevation: Float,
        shape: ClickableSurfaceShape?, colors: ClickableSurfaceColors?, scale: ClickableSurfaceScale?, border: ClickableSurfaceBorder?,
        glow: Any?, interactionSource: Any?, content: Any, composer: app.content.Composer, changed: Int, changed1: Int, defaults: Int,
    ) = unchecked<(Call, androidx.compose.runtime.Composer, Int) -> Unit>(surface)(
        Call(onClick as () -> Unit, modifier, onLongClick as (() -> Unit)?, enabled, shape, colors, scale, border, content, defaults),
        composer.real(), 0,
    )
}

@Suppress("UNCHECKED_CAST")
private fun <T> unchecked(lambda: Any): T = lambda as T
