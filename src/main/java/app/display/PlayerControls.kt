package app.display

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import player.media.Player

/**
 * The first commit's controls overlay's controls: the page's title, the seek bar of [seekBar] (PlaybackControls, the
 * built overlay's) and the clock of [time], the position or the time left over the length.
 */
@Composable
fun PlayerControls(
    viewModel: PlayerViewModel,
    player: Player,
    time: ElapsedTimeState,
    seekBarFocusRequester: FocusRequester,
    controlsFocusRequester: FocusRequester,
    seekBar: ToggleState,
) {
    Column {
        Text(viewModel.title.orEmpty(), style = MaterialTheme.typography.headlineSmall)
        PlaybackControls(player, seekBar, controlsFocusRequester, seekBarFocusRequester)
        val builder = remember { StringBuilder() }
        Text(
            ElapsedTimeFormatter(1, time, builder)() + " / " + ElapsedTimeFormatter(0, time, builder)(),
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

/** The controls overlay as a composable lambda's body (UiDefaults' singleton): AnimatedVisibility's content. */
object AnimatedVisibilityContent : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    private val body: @Composable AnimatedVisibilityScope.() -> Unit = { AnimatedVisibilityContent() }

    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        unchecked<(AnimatedVisibilityScope, Composer, Int) -> Unit>(body)(scope, composer, changed)
    }
}

@Suppress("UNCHECKED_CAST") private fun <T> unchecked(lambda: Any): T = lambda as T
