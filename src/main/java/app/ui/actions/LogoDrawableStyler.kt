/*
 * Configures the logo on a QR builder. It loads a drawable resource and tints it unless the tint
 * is ColorValue.unspecified, then sets it with default padding, size 0.25f and the default shape.
 */
package app.ui.actions

import android.content.Context
import app.compat.ResourceCompat
import app.graphics.ColorValue
import app.qrlogo.LogoPadding
import app.qrlogo.LogoShape
import app.qrscope.QrLogoScope

class LogoDrawableStyler(
    private val context: Context,
    private val logoRes: Int,
    private val logoTint: Long
) : (QrLogoScope) -> Unit {
    override fun invoke(builder: QrLogoScope) {
        val drawable = ResourceCompat.getDrawable(context, logoRes)?.apply {
            // A missing drawable leaves the logo drawable null and skips tinting.
            if (logoTint != ColorValue.unspecified) {
                setTint(androidx.compose.ui.graphics.a.w(logoTint))
            }
        }

        val options = builder.builder
        options.logo = options.logo.copy(drawable = drawable)
        options.logo = options.logo.copy(padding = LogoPadding())
        options.logo = options.logo.copy(size = 0.25f)
        options.logo = options.logo.copy(shape = LogoShape())
    }
}
