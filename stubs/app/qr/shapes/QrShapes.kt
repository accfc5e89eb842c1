// Stand-in for the QR styling library's logo, background, offset and default shape (not served) under the names the
// first commit uses (app.qr.shapes).
package app.qr.shapes

import android.graphics.drawable.Drawable
import app.qrlogo.LogoPadding
import app.qrlogo.LogoShape
import syvaren.FrameShape
import syvaren.LightPixelShape
import syvaren.PixelShapeKind

/** The logo: its drawable (none by default), its size as a part of the code's, its padding and shape. */
data class Shape(
    val drawable: Drawable? = null,
    val size: Float = 0.25f,
    val padding: LogoPadding = LogoPadding(),
    val shape: LogoShape = LogoShape()
)

/** The background (nothing reads it). */
class ShapeStyle

/** The offset (nothing reads it). */
class ShapeSet

/** The library's default shape: a square pixel, ball and frame. */
object DefaultShape : LightPixelShape, PixelShapeKind, FrameShape
