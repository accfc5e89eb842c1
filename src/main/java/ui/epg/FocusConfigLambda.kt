/*
 * Packs several small callbacks into one class, chosen by switchIndex and exposed as companion
 * instances. Indexes 0, 1 and 3 to 5 set focus properties, and index 2 returns a fixed
 * content-type key. Index 6 passes layer.r the value of k0.f_2.f(layer.P) divided by -2.
 */
package ui.epg

import androidx.compose.ui.focus.FocusProperties

class FocusConfigLambda(val switchIndex: Int) : (Any?) -> Any? {
    fun configureFocus(props: FocusProperties) {
        when (switchIndex) {
            0, 1 -> props.i(j0.t_2.c)
            // Indexes 3, 4 and 5 all make the target unfocusable. Indexes 2 and 6 never reach
            // configureFocus.
            3, 4 -> props.canFocus = false
            else -> props.canFocus = false
        }
    }

    override fun invoke(value: Any?): Any? {
        return when (switchIndex) {
            0, 1, 3, 4, 5 -> { configureFocus(value as FocusProperties); Unit }
            2 -> "EpgCardView"
            else -> { val layer = value as l0.Z_2; layer.r(k0.f_2.f(layer.P) / -2.0f); Unit }
        }
    }

    companion object {
        val focusRequesterFirst = FocusConfigLambda(0)
        val focusRequesterSecond = FocusConfigLambda(1)
        val cardContentType = FocusConfigLambda(2)
        val unfocusableFirst = FocusConfigLambda(3)
        val unfocusableSecond = FocusConfigLambda(4)
        val unfocusableThird = FocusConfigLambda(5)
        val halfWidthShift = FocusConfigLambda(6)
    }
}
