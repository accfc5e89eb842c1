// Compose foundation's Image as lowered code calls it, its composer and $changed/$default bits passed by hand (app/
// callbacks' ComposableInvoker, the image's restart lambda): Kotlin can't call a composable so, LoweredImageBridge (Java)
// hands on to the composable's JVM method.
package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

fun Image(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier,
    alignment: Alignment,
    contentScale: ContentScale,
    alpha: Float,
    colorFilter: ColorFilter?,
    composer: Composer,
    changed: Int,
    default: Int,
) = LoweredImageBridge.image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, default)
