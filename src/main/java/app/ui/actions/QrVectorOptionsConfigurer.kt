/*
 * Applies colors, an optional logo and default shapes to a QR options builder, in that order. All
 * three write into the same underlying options object.
 */
package app.ui.actions

import android.content.Context
import app.qrscope.QrColorsScope
import app.qrscope.QrLogoScope
import app.qrscope.QrOptionsScope
import app.qrscope.SyvaRenScope
import app.qrstyle.QrColorsConfigurer
import app.screen.ScreenContext

class QrVectorOptionsConfigurer(
    private val qrDimension: Int,
    private val qrStyle: ScreenContext,
    private val context: Context,
    private val qrBackground: Long,
) : (QrOptionsScope) -> Unit {
    override fun invoke(builder: QrOptionsScope) {
        val options = builder.builder
        // Configure QR code colors
        QrColorsConfigurer(qrStyle, 2).invoke(QrColorsScope(options))

        // Add logo if available
        if (qrDimension != 0) {
            // qrDimension is passed as the logo resource and qrBackground as its tint, so a zero
            // value skips the logo.
            LogoDrawableStyler(context, qrDimension, qrBackground).invoke(QrLogoScope(options))
        }

        QrDefaults.shapes.invoke(SyvaRenScope(options, true))
    }
}
