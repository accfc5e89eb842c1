/*
 * Renders the content of an animated transition, choosing what to draw from a mode fixed at
 * construction and the current target value. Mode 0 draws the sign-in screen for an AuthState,
 * mode 1 hands a Section to SectionContent, mode 2 draws the tab for a MainTab, and any other mode
 * draws a view-mode bar for a ViewType. Each mode casts target to its own type, so an instance
 * must be paired only with targets of that type or the cast throws. In modes 0, 2 and 3, every arm
 * opens and closes its own replaceable group with a distinct key, including the arms that draw
 * nothing.
 */
package app.ui.actions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import app.auth.AuthState
import app.ui.actions.Section
import app.ui.tabs.HomeTabContent
import app.ui.tabs.LiveTabContent
import app.ui.tabs.VodTabContent
import com.rtx.nextv.R

/**
 * Only 0, 1 and 2 are matched explicitly; every other mode value falls through to the ViewType
 * branch.
 */
class ScreenTransitionContent(
    val mode: Int,
) : Function4<AnimatedContentScope, Any, Composer, Int, Unit> {
    /**
     * The scope argument is never read, and changed is forwarded only in mode 1; the other modes
     * pass 0 or nothing to what they draw.
     */
    override fun invoke(scope: AnimatedContentScope, target: Any, composer: Composer, changed: Int) {
        when (mode) {
            // Shifts and masks the flags before forwarding them; for example, changed 0x30 gives
            // (0x30 shr 3) and 0xe = 0x6.
            1 -> SectionContent(target as Section, composer, (changed shr 3) and 0xe)
            // MainTab values other than Live, Vod and Home get an empty group and draw nothing.
            2 -> when (target as MainTab) {
                MainTab.Live -> { composer.startReplaceableGroup(1548267213); LiveTabContent(composer, 0); composer.endReplaceableGroup() }
                MainTab.Vod -> { composer.startReplaceableGroup(1548270188); VodTabContent(composer, 0); composer.endReplaceableGroup() }
                MainTab.Home -> { composer.startReplaceableGroup(1548268717); HomeTabContent(composer, 0); composer.endReplaceableGroup() }
                else -> { composer.startReplaceableGroup(751759010); composer.endReplaceableGroup() }
            }
            // Stacks the sign-in content in a full-size column, centered both ways with 24dp
            // between children.
            0 -> Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Guest shows a body text and a companion hint. Apple and Google each show a
                // title, a square code panel half the available height, and instructions. Any
                // other state emits an empty group.
                when (val data = target as AuthState) {
                    AuthState.Guest -> { composer.startReplaceableGroup(1894653279); Text(stringResource(R.string.auth_screen_body), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center, style = MaterialTheme.typography.titleLarge); Text(stringResource(R.string.go_to_companion), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center, style = MaterialTheme.typography.bodySmall); composer.endReplaceableGroup() }
                    is AuthState.Apple -> {
                        composer.startReplaceableGroup(1891921156)
                        Text(stringResource(R.string.sign_in_with_apple), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center, style = MaterialTheme.typography.titleLarge)
                        // The Apple instructions format only data.code, and AuthCodeContent gets
                        // variant 0 here.
                        Surface(modifier = Modifier.fillMaxHeight(0.5f).aspectRatio(1f, true), shape = MaterialTheme.shapes.small, content = AuthCodeContent(data, 0)); Text(stringResource(R.string.scan_or_navigate, data.code), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
                        composer.endReplaceableGroup()
                    }
                    is AuthState.Google -> {
                        composer.startReplaceableGroup(1893293557)
                        Text(stringResource(R.string.sign_in_with_google), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center, style = MaterialTheme.typography.titleLarge)
                        // This arm differs from Apple's by passing variant 1 to AuthCodeContent
                        // and both data.code and data.pin into the instruction string.
                        Surface(modifier = Modifier.fillMaxHeight(0.5f).aspectRatio(1f, true), shape = MaterialTheme.shapes.small, content = AuthCodeContent(data, 1)); Text(stringResource(R.string.scan_and_type_code, data.code, data.pin), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyMedium)
                        composer.endReplaceableGroup()
                    }
                    else -> { composer.startReplaceableGroup(1895287074); composer.endReplaceableGroup() }
                }
            }
            else -> when (target as ViewType) {
                // Live builds its view-mode state with true and Vod with false; any other ViewType
                // draws nothing.
                ViewType.Live -> { composer.startReplaceableGroup(1443947928); ViewModeBar(state = rememberViewModeState(true, composer), composer = composer, changed = 0); composer.endReplaceableGroup() }
                ViewType.Vod -> { composer.startReplaceableGroup(1444112631); ViewModeBar(state = rememberViewModeState(false, composer), composer = composer, changed = 0); composer.endReplaceableGroup() }
                else -> { composer.startReplaceableGroup(1444252348); composer.endReplaceableGroup() }
            }
        }
    }
    /**
     * One shared instance for each of modes 0 to 3; mode 3 reaches the ViewType branch only
     * through else.
     */
    companion object {
        val AUTH_CONTENT = ScreenTransitionContent(0)
        val TAB_SWITCH_CONTENT = ScreenTransitionContent(1)
        val TAB_TABS_CONTENT = ScreenTransitionContent(2)
        val TAB_ROUTES_CONTENT = ScreenTransitionContent(3)
    }
}
