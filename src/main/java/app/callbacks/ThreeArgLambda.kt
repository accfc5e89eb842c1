package app.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import kotlinx.coroutines.launch
import ui.epg.EpgCard
import ui.epg.EpgViewModel
import ui.epg.ScrollAnimator

/**
 * A focus callback of three captures; kind 18 is the guide card's: the card's focus flag follows the focus, and a
 * card taking the focus selects its programme and scrolls the guide to it.
 */
class ThreeArgLambda(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : (FocusState) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: FocusState) {
        check(kind == 18) { "ThreeArgLambda kind $kind" }
        val focused = first as MutableState<Boolean>
        val viewModel = second as EpgViewModel
        val card = third as EpgCard
        focused.value = state.isFocused
        if (state.isFocused) {
            viewModel.selectedProgram.value = card.epg
            viewModel.composeScope.launch { ScrollAnimator(card, viewModel).invoke(this) }
        }
    }
}
