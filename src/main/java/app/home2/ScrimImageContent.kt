/*
 * Draws the painter as a full-size image, cropped to fill and aligned to the centre of the end
 * edge, at 75% opacity. When the painter is null it draws nothing. It has no content description,
 * so accessibility services treat it as decorative.
 */
package app.home2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

@Composable
fun ScrimImageContent(painter: Painter?) {
    if (painter != null) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(1f),
            alignment = Alignment.CenterEnd,
            contentScale = ContentScale.Crop,
            alpha = 0.75f,
            colorFilter = null,
        )
    }
}
