package app.callbacks

import androidx.compose.foundation.ScrollState

/*
 * A ScrollState's position and maximum as app/callbacks' scroll semantics lambdas read them (BooleanLambda: can it
 * scroll back, can it scroll on; FloatSupplier: the value and maximum of the scroll range). The minified code reads the
 * state's Int states (`g`, `currentInt`: MutableIntState's intValue); these hand on to ScrollState's public value and
 * maxValue, which read the same states.
 */

/** An Int state's current value. */
fun interface IntRead {
    fun currentInt(): Int

    fun g(): Int = currentInt()
}

/** A scroll state's position and maximum, as BooleanLambda reads them. */
class PositionState(private val state: ScrollState) {
    val value: IntRead = IntRead { state.value }

    val maxValue: IntRead = IntRead { state.maxValue }
}

/** The scroll semantics' node: the scroll state it reports, as FloatSupplier reads it. */
class ScrollNode(@JvmField val scrollState: ScrollState)

/** ScrollState's position state */
val ScrollState.valueState: IntRead get() = IntRead { value }

/** ScrollState's maximum state */
val ScrollState.maxValueState: IntRead get() = IntRead { maxValue }
