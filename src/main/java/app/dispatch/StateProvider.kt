/*
 * A no-argument function over an optional mutable state, with the variant fixed at construction.
 * Variants 0, 3, 4 and 5 read the state and return a typed value: a list, a copied packed size, a
 * parse result or a Boolean. Variants 1, 2 and all others pass through reset, which writes that
 * variant's value back into the state.
 */
package app.dispatch

import app.config.Constants
import app.content.MutableState
import app.nav.IdleState
import app.overlay.OverlayMode
import app.result.ParseResult
import app.support.TextParsers
import app.unit.PackedSize
import kotlin.jvm.internal.Lambda

// Reads or resets a state; the variant selects the behaviour.
class StateProvider(state: MutableState<Any?>?, variant: Int) : Lambda<Any?>(0), Function0<Any?> {
    @JvmField val variant: Int = variant
    @JvmField val state: MutableState<Any?>? = state

    override fun invoke(): Any? {
        val variant = this.variant
        val state = this.state
        when (variant) {
            // Only variant 0 accepts a null state, returning null. Every other variant uses !! and
            // throws NullPointerException when state is null.
            0 -> return if (state != null) state.value as List<*>? else null
            1 -> {
                reset()
                return Unit
            }
            2 -> {
                reset()
                return Unit
            }
            3 -> {
                // Wraps the packed value in a new PackedSize rather than returning the stored
                // object.
                val size = (state!!.value as PackedSize).packed
                return PackedSize(size)
            }
            4 -> {
                val defaultValue = Constants.defaultValue
                // The stored value must be a String or null. The parsed result is wrapped in a
                // ParseResult.
                val parsed = TextParsers.parse(state!!.value as String?)
                return ParseResult(parsed)
            }
            5 -> {
                val value = state!!.value as Boolean
                return value
            }
            else -> {
                reset()
                return Unit
            }
        }
    }

    /**
     * Variant 1 writes OverlayMode.None and variant 2 writes IdleState.instance. Any other variant
     * that reaches here, which is any variant outside 0 to 5 when called from invoke, writes null.
     */
    fun reset() {
        val variant = this.variant
        val state = this.state
        when (variant) {
            1 -> state!!.value = OverlayMode.None
            2 -> state!!.value = IdleState.instance
            else -> state!!.value = null
        }
    }
}
