package app.qrstyle

import androidx.compose.ui.graphics.toArgb
import app.qr.colors.ColorSet
import app.qrscope.QrColorsScope
import app.screen.ScreenContext

/**
 * Colours a QR code from the theme's colour scheme: the surface's content colour on the surface. [kind] is the
 * merged lambda's case (QrVectorOptionsConfigurer calls 2, the code's colours).
 */
class QrColorsConfigurer(private val theme: ScreenContext, kind: Int) : (QrColorsScope) -> Unit {
    override fun invoke(scope: QrColorsScope) {
        scope.builder.colors = ColorSet(theme.scheme.onSurface.toArgb(), theme.scheme.surface.toArgb())
    }
}
