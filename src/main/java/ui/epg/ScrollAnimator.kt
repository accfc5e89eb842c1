/*
 * Moves scrollState to 200 dp before the card's offset, either animated or snapped, depending on
 * the animation preference.
 */
package ui.epg

import utils.isAnimationEnabled
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

class ScrollAnimator(
    val state: EpgCard,
    val viewModel: EpgViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Clamped at zero. At density 1.5, 200 dp is 300 px, so a card at 150 px gives 0, not
        // -150.
        val target = (state.offset - with(viewModel.defaults) { 200.dp.toPx() }).coerceAtLeast(0f)

        // A failing scroll is ignored
        try {
            if (viewModel.preferences.isAnimationEnabled()) {
                viewModel.scrollState.animateTo(target)
            } else {
                viewModel.scrollState.snapTo(target)
            }
        } catch (e: Throwable) {
        }
    }
}
