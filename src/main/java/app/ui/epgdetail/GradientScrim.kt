/*
 * Holds draw lambdas for content modifiers. gradientScrim draws the content, then masks only its
 * lower half with a black-to-transparent DstIn gradient. For a 400 px tall area, rows 0–200 stay
 * fully visible and the fade runs from opaque at 200 to transparent at 400. emptyScrim returns
 * null for any input.
 */
package app.ui.epgdetail

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * The object is initialised once, so every caller reuses the same lambda instances.
 */
object GradientScrim {
    // Fades out the lower half of the content; needs an offscreen layer for DstIn
    val gradientScrim: ContentDrawScope.() -> Unit = {
        drawContent()
        val gradientColors = listOf(Color.Black, Color.Transparent)
        val height = size.height
        val scrimHeight = height * 0.5f
        drawRect(
            brush = Brush.verticalGradient(
                colors = gradientColors,
                startY = scrimHeight,
                endY = height
            ),
            topLeft = Offset(0f, scrimHeight),
            alpha = 1f,
            blendMode = BlendMode.DstIn
        )
    }

    val emptyScrim: (Any?) -> Any? = { null }
}
