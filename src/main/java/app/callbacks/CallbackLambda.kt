/*
 * A single-argument callback whose kind picks the action: kind 0 turns focusability off, 1 only
 * casts its argument and returns Unit, 2 assigns the DEFAULT marker under markerKey, and any other
 * kind wraps an integer in a ScrollPosition. The companion holds one shared instance per kind.
 */
package app.callbacks

import focus.FocusSettings
import placement.PlacementScope
import semantics.SemanticsKeys
import semantics.SemanticsMarker
import semantics.SemanticsReceiver

import kotlin.Unit
import kotlin.jvm.internal.Lambda

class CallbackLambda(@JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(scopeOrValue: Any?): Any? = when (kind) {
        0 -> {
            (scopeOrValue as FocusSettings).setCanFocus(false)
            Unit
        }
        1 -> {
            val scope = scopeOrValue as PlacementScope
            Unit
        }
        2 -> {
            val scope = scopeOrValue as SemanticsReceiver
            SemanticsKeys.markerKey.assign(scope, SemanticsMarker.DEFAULT)
            Unit
        }
        else -> {
            // Any Number is accepted, and toInt drops a fractional part.
            val index = (scopeOrValue as Number).toInt()
            ScrollPosition(index)
        }
    }

    companion object {
        @JvmField
        val Reset = CallbackLambda(0)

        @JvmField
        val Noop = CallbackLambda(1)

        @JvmField
        val Style = CallbackLambda(2)

        @JvmField
        val Factory = CallbackLambda(3)
    }
}
