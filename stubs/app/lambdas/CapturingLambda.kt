// Written from ui/epg's EpgViewState (its only caller, `new CapturingLambda(this, 6)`): the R8-merged lambda class of
// app/input/commands' DispatchLambda (out) under the name EpgViewState gives it; its kind 6 there, the one made here,
// is the view state's derived value: whether a day is selected (the selected day's list not empty).
package app.lambdas

import ui.epg.EpgViewState

class CapturingLambda(private val captured: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = ((captured as EpgViewState).selectedDay.value as List<*>).isNotEmpty()
}
