/*
 * Kind 0 clamps the input to the owner's range before outputCurve; other kinds clamp inputCurve's
 * result instead.
 */
package app.ui.math

import kotlin.jvm.functions.Function1

class DoubleMapFunction(val owner: CurveOwner, val kind: Int) : Function1<Double, Double> {
    override fun invoke(p1: Double): Double = when (kind) {
        0 -> owner.outputCurve.evaluate(p1.coerceIn(owner.minValue, owner.maxValue))
        else -> owner.inputCurve.evaluate(p1).coerceIn(owner.minValue, owner.maxValue)
    }
}
