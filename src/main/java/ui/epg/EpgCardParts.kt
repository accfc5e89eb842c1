package ui.epg

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.browse.ChannelWrapper
import app.domain.entities.Replay
import app.navigation.AppNavigator
import app.ui3.w_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The lowered guide card's parts (EpgCards.java): the composition local of the guide's view model, its click, its
 * content and its restart.
 */

object EpgLocals {
    /** The guide's view model, provided by EpgScreen. */
    @JvmField
    val viewModel = EpgScreen.primaryConfig
}

/** The card's click (kind 0): looks up the programme's replay and hands it to [onReplayClicked]. */
class EpgCardClick(
    private val scope: CoroutineScope,
    private val navigator: AppNavigator,
    private val channel: ChannelWrapper,
    private val card: EpgCard,
    private val onReplayClicked: (ChannelWrapper, Replay) -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { FetchAndDeliverSuspend(navigator, channel, card, onReplayClicked).run() }
    }
}

/** The card's content: InfoSurfaceContent (the tint, the elapsed part and the title) in the surface's box. */
class EpgCardContent(palette: w_2, card: EpgCard, live: Boolean, ended: Boolean, progress: Float) : (BoxScope, Composer, Int) -> Unit {
    private val info = InfoSurfaceContent(palette, card, live, ended, progress)

    private val content: @Composable BoxScope.() -> Unit = { with(info) { Content() } }

    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        unchecked<(BoxScope, Composer, Int) -> Unit>(content).invoke(scope, composer, changed)
    }
}

/** The card's restart: draws it again with the same arguments. */
class EpgCardRecompose(
    private val scope: CoroutineScope,
    private val channel: ChannelWrapper,
    private val card: EpgCard,
    private val onReplayClicked: (ChannelWrapper, Replay) -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (app.content.Composer, Int) -> Unit {
    override fun invoke(composer: app.content.Composer, force: Int) {
        EpgCards.EpgCardView(scope, channel, card, onReplayClicked, composer, changed or 1)
    }
}
