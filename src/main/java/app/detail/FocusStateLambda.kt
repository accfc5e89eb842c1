/*
 * Copies a focus change into EpisodeSelectionState. Index 0 writes hasFocus to queryState, and any
 * other index writes it to focusState; both gaining and losing focus are written.
 */
package app.detail

import androidx.compose.ui.focus.FocusState

class FocusStateLambda(
    private val state: EpisodeSelectionState,
    private val caseIndex: Int
) : (Any) -> Any {

    fun onFocusChanged(focusState: FocusState) {
        when (caseIndex) {
            0 -> {
                val hasFocus = focusState.hasFocus
                state.queryState.value = hasFocus
            }
            else -> {
                val hasFocus = focusState.hasFocus
                state.focusState.value = hasFocus
            }
        }
    }

    override fun invoke(o: Any): Any {
        onFocusChanged(o as FocusState)
        return Unit
    }
}
