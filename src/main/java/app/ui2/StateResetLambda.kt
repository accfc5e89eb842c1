package app.ui2

import S.p0_2

// Kinds 0..4 update the state (0 stores StateMarker, the others clear it); any other kind reports whether a value is set.
class StateResetLambda(
    private val state: p0_2,
    private val kind: Int,
) : Function0<Any?> {
    /**
     * Kinds 0..4 return Unit after updating the state. Any other kind only reads the state and
     * returns a Boolean.
     */
    override fun invoke(): Any? {
        when (kind) {
            0, 1, 2, 3, 4 -> {
                updateState()
                return Unit
            }
            else -> return state.value != null
        }
    }

    /**
     * Only kind 0 stores StateMarker. Kinds 1..4 and any other kind write null.
     */
    fun updateState() {
        when (kind) {
            0 -> state.value = StateMarker
            else -> state.value = null
        }
    }
}
