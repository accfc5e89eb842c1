/*
 * Holds shared constants and the composable that drives the non-Premium player flow. playerScreen
 * resolves PlayerState and BillingRepository from Kodein once per composition through remember. It
 * derives a started flag from the kind-0 PlaybackStateQuery and hands everything to
 * playerInitCoroutine inside a LaunchedEffect keyed on that flag. Each flip of the flag therefore
 * cancels the running coroutine and starts a new one, which returns at once when the flag is
 * false.
 */
package app.browse

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.billing.BillingRepository
import app.home3.CacheDurations
import app.home3.PlayerState
import app.injection.KodeinInjection
import app.locals.LocalAppNavigator
import app.ui3.LocalTheme
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import org.kodein.di.direct
import org.kodein.di.instance
import player.media.Player

object PlayerScreenHost {
    val backgroundColor = CacheDurations.CACHE_LONG_TTL
    val timeoutNanos: Duration = 10.seconds
    val scaleTransitionSpec = PlaybackTransitionMapper.scaleTransitionSpec

    /**
     * The theme's content colour at 75% alpha.
     */
    val mutedContentColor: Color
        @Composable get() = LocalTheme.current.contentColor.copy(alpha = 0.75f)

    @Composable
    fun playerScreen(controller: Player) {
        val context = LocalContext.current
        val navigator = LocalAppNavigator.current
        val playerState = remember {
            KodeinInjection.di.direct.instance<PlayerState>()
        }
        val billing = remember {
            KodeinInjection.di.direct.instance<BillingRepository>()
        }
        // The derived state is remembered once, so the query is not rebuilt on each recomposition.
        val started = remember {
            derivedStateOf(PlaybackStateQuery(controller, 0))
        }
        // Keying on the Boolean restarts the effect only when the flag flips; a new effect cancels
        // the previous coroutine, and that stops any watcher it had started.
        LaunchedEffect(started.value as Boolean) {
            playerInitCoroutine(billing, started, playerState, controller, navigator, context)
        }
    }
}
