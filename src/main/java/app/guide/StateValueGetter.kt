package app.guide

import app.content.StateHolder2
import app.content.ValueHolder

// Reads the current value of the wrapped state holder.
class StateValueGetter(
    private val receiver: ValueHolder,
) : Function0<Any?> {
    /**
     * The holder is declared as ValueHolder but must be a StateHolder2 at runtime, or the cast
     * throws.
     */
    override fun invoke(): Any? = (receiver as StateHolder2).value
}
