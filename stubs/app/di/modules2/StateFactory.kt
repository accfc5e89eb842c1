// Stand-in for Compose's mutableStateOf(value, policy) under the name the decompiled code uses
// (app.di.modules2.StateFactory), for a boxed colour: it hands on to app.collections.ColorStateFactory; and its
// mutableStateOf and derivedStateOf of any value.
package app.di.modules2

import app.collections.ColorStateFactory
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import app.content.MutableColorState
import app.content.MutableValueState
import app.content.ValueState
import app.content.StatePolicy
import colors.ColorValue

object StateFactory {
    /** mutableStateOf(initial, policy) */
    @JvmStatic
    fun create(initial: ColorValue, policy: StatePolicy): MutableColorState =
        ColorStateFactory.create(initial.value, policy)

    /** mutableStateOf(value, policy), as app/display's ToggleState holds its flags and position. */
    @JvmStatic
    fun mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableValueState =
        MutableValueState(androidx.compose.runtime.mutableStateOf(value, policy))

    /** derivedStateOf(calculation), read-only, as app/display's ToggleState holds its derived times. */
    @JvmStatic
    fun derivedStateOf(calculation: () -> Any?): ValueState {
        val derived = androidx.compose.runtime.derivedStateOf(calculation)
        return ValueState(object : MutableState<Any?> {
            override var value: Any?
                get() = derived.value
                set(_) = throw UnsupportedOperationException("a derived state is read-only")

            override fun component1(): Any? = value

            override fun component2(): (Any?) -> Unit = { value = it }
        })
    }
}
