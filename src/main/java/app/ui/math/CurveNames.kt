@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.math

import androidx.compose.ui.graphics.colorspace.Rgb

/*
 * Compose's RGB colour space as the lambdas of its transfer functions read it (DoubleMapFunction: kind 0 its eotf,
 * the input clamped to the space's range first; the other its oetf, the result clamped): the two functions before
 * clamping (eotfOrig and oetfOrig, which Compose keeps internal) and the range.
 */

typealias CurveOwner = Rgb

/** A transfer function of the space, evaluated at a value. */
class Curve(private val function: (Double) -> Double) {
    fun evaluate(x: Double): Double = function(x)
}

/** The electro-optical transfer function before clamping (Rgb.eotfOrig). */
val Rgb.outputCurve: Curve get() = Curve { eotfOrig.invoke(it) }

/** The opto-electronic transfer function before clamping (Rgb.oetfOrig). */
val Rgb.inputCurve: Curve get() = Curve { oetfOrig.invoke(it) }

/** The space's lowest component value (every component's). */
val Rgb.minValue: Double get() = getMinValue(0).toDouble()

/** The space's highest component value (every component's). */
val Rgb.maxValue: Double get() = getMaxValue(0).toDouble()
