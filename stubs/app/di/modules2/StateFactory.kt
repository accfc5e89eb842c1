// Stand-in for Compose's mutableStateOf(value, policy) under the name the decompiled code uses
// (app.di.modules2.StateFactory), for a boxed colour: it hands on to app.collections.ColorStateFactory.
package app.di.modules2

import app.collections.ColorStateFactory
import app.content.MutableColorState
import app.content.StatePolicy
import colors.ColorValue

object StateFactory {
    /** mutableStateOf(initial, policy) */
    @JvmStatic
    fun create(initial: ColorValue, policy: StatePolicy): MutableColorState =
        ColorStateFactory.create(initial.value, policy)
}
