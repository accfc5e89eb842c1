/*
 * Image-state listener: each event goes first to the handler, then flag becomes true exactly when
 * the event is a K3.f_2 and false for any other event.
 */
package app.vod.ui

import app.flow3.ViewStateHolder

class StateUpdater(@JvmField val handler: ViewStateHolder, @JvmField val flag: androidx.compose.runtime.MutableState<Boolean>, @JvmField val index: Int) : (K3.i_2) -> Unit {
    override fun invoke(input: K3.i_2) {
        val event = input
        // Both branches are identical, so index has no effect here.
        when (index) {
            0 -> {
                handler.onState(event)
                flag.value = event is K3.f_2
            }
            else -> {
                handler.onState(event)
                flag.value = event is K3.f_2
            }
        }
    }

}
