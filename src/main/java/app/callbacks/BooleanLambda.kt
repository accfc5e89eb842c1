package app.callbacks

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/** Checks whether the position is above zero (case 0) or below its maximum (other cases). */
public class BooleanLambda(
    public val state: PositionState,
    public val caseId: Int
) : Lambda<Boolean>(0), Function0<Boolean> {

    /**
     * Case 0 is false at zero. Any other case is false once value reaches maxValue, e.g. 10 of 10.
     */
    public fun evaluate(): Boolean {
        return when (caseId) {
            0 -> state.value.g() > 0
            else -> state.value.g() < state.maxValue.g()
        }
    }

    override fun invoke(): Boolean {
        return evaluate()
    }
}
