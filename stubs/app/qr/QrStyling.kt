// Stand-in for the QR styling library (not served) under the names the first commit uses (app.qr): its options
// builder (Builder), the options (Config) and the styled code as a Drawable (Result, drawn plainly: the QR matrix
// by ZXing in the options' colours, the logo in the middle).
package app.qr

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import app.qr.colors.ColorSet
import app.qr.colors.Options
import app.qr.data.CodeOptions
import app.qr.data.Frame
import app.qr.data.Url
import app.qr.shapes.DefaultShape
import app.qr.shapes.Shape
import app.qr.shapes.ShapeSet
import app.qr.shapes.ShapeStyle
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import java.nio.charset.Charset
import syvaren.QrVectorShapes

/** The text a QR code holds, as LogoLoaderState names it. */
typealias QrContent = app.net.HttpUrl

/** The options builder: each field as BuildRequest reads it; `logo` is the field Kotlin callers name. */
class Builder {
    @JvmField var options = Options()
    @JvmField var shapes = QrVectorShapes(DefaultShape, DefaultShape, DefaultShape, DefaultShape, true)
    @JvmField var colors = ColorSet()
    @JvmField var shape = Shape()
    @JvmField var shapeStyle = ShapeStyle()
    @JvmField var shapeSet = ShapeSet()
    @JvmField var codeOptions = CodeOptions()
    @JvmField var frame = Frame()

    /** The colours, as ui/epg's DrawLambda names them. */
    var d: ColorSet
        get() = colors
        set(value) { colors = value }

    var logo: Shape
        get() = shape
        set(value) { shape = value }
}

/** The options a code is drawn with. */
class Config(
    val options: Options,
    val shapes: QrVectorShapes,
    val colors: ColorSet,
    val logo: Shape,
    val background: ShapeStyle,
    val offset: ShapeSet,
    val codeOptions: CodeOptions,
    val frame: Frame
)

/** The code of [data] drawn with [config] ([charset] null: ZXing's default). */
class Result(private val data: Url, private val config: Config, private val charset: Charset?) : Drawable() {
    private val paint = Paint()

    override fun draw(canvas: Canvas) {
        val hints = if (charset == null) emptyMap() else mapOf(EncodeHintType.CHARACTER_SET to charset.name())
        val matrix = QRCodeWriter().encode(data.text, BarcodeFormat.QR_CODE, 0, 0, hints)
        val box = bounds
        val cell = minOf(box.width(), box.height()).toFloat() / matrix.width
        canvas.drawColor(config.colors.light?.color ?: android.graphics.Color.WHITE)
        paint.color = config.colors.dark?.color ?: android.graphics.Color.BLACK
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
            if (matrix.get(x, y)) {
                canvas.drawRect(box.left + x * cell, box.top + y * cell, box.left + (x + 1) * cell,
                    box.top + (y + 1) * cell, paint)
            }
        }
        config.logo.drawable?.let { logo ->
            val side = (matrix.width * cell * config.logo.size).toInt()
            val left = box.left + (matrix.width * cell).toInt() / 2 - side / 2
            val top = box.top + (matrix.height * cell).toInt() / 2 - side / 2
            logo.setBounds(left, top, left + side, top + side)
            logo.draw(canvas)
        }
    }

    override fun setAlpha(alpha: Int) { paint.alpha = alpha }

    override fun setColorFilter(colorFilter: ColorFilter?) { paint.colorFilter = colorFilter }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.OPAQUE
}
