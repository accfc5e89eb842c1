package app.pager

import android.graphics.Bitmap
import kotlin.math.exp

/**
 * [input] blurred by a Gaussian of [sigma] over [radius] pixels on each side (horizontally, then vertically), as a new
 * bitmap; null when it can't be blurred (no radius, or its pixels can't be read).
 */
fun blurBitmap(input: Bitmap, sigma: Float, radius: Int): Bitmap? {
    if (radius <= 0 || sigma <= 0f) return null
    return runCatching {
        val width = input.width
        val height = input.height
        val pixels = IntArray(width * height)
        input.getPixels(pixels, 0, width, 0, 0, width, height)
        val kernel = FloatArray(2 * radius + 1) { exp(-((it - radius) * (it - radius)) / (2f * sigma * sigma)) }
        val total = kernel.sum()
        for (i in kernel.indices) kernel[i] /= total
        val pass = blurPass(pixels, width, height, kernel, radius, horizontal = true)
        val result = blurPass(pass, width, height, kernel, radius, horizontal = false)
        Bitmap.createBitmap(result, width, height, Bitmap.Config.ARGB_8888)
    }.getOrNull()
}

/** One direction of the blur: each channel of each pixel the kernel's weighted sum of its neighbours, edges repeated. */
private fun blurPass(pixels: IntArray, width: Int, height: Int, kernel: FloatArray, radius: Int, horizontal: Boolean): IntArray {
    val out = IntArray(pixels.size)
    for (y in 0 until height) {
        for (x in 0 until width) {
            var a = 0f
            var r = 0f
            var g = 0f
            var b = 0f
            for (k in -radius..radius) {
                val sx = if (horizontal) (x + k).coerceIn(0, width - 1) else x
                val sy = if (horizontal) y else (y + k).coerceIn(0, height - 1)
                val p = pixels[sy * width + sx]
                val w = kernel[k + radius]
                a += (p ushr 24 and 0xff) * w
                r += (p shr 16 and 0xff) * w
                g += (p shr 8 and 0xff) * w
                b += (p and 0xff) * w
            }
            out[y * width + x] = (a.toInt() shl 24) or (r.toInt() shl 16) or (g.toInt() shl 8) or b.toInt()
        }
    }
    return out
}
