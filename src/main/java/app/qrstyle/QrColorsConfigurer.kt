package app.qrstyle

import app.qrscope.QrColorsScope
import app.screen.ScreenContext
import ui.epg.DrawLambda

/**
 * Colours a QR code from the theme's colour scheme: the first commit's merged lambda ui/epg's DrawLambda, whose case
 * [kind] 2 sets the code's colours (QrVectorOptionsConfigurer calls that case).
 */
class QrColorsConfigurer(private val theme: ScreenContext, private val kind: Int) : (QrColorsScope) -> Unit {
    override fun invoke(scope: QrColorsScope) {
        DrawLambda(theme.scheme, kind).invoke(scope)
    }
}
