/*
 * Chooses one composable to draw from screenIndex, with a fixed mapping for 0 through 17 and a
 * default screen for any other value.
 */
package app.di.modules2

import androidx.compose.runtime.Composable
import app.playlist.RootScreen
import app.timeline.AccountScreen
import app.timeline.ActorsSection
import app.timeline.PlaylistRoute
import app.timeline.RootScreenContent
import app.timeline.ViewModelContent
import app.ui.actions.ComposeUtils
import app.ui.actions.PlayerPage
import app.ui.actions.TvPlusInfoScreen
import app.ui.common.CoroutineUtils

/**
 * 按索引重新组合对应的界面。
 */
class ComposableDispatcher(
    val flags: Int,
    val screenIndex: Int
) {
    /**
     * Must run inside composition, since every branch emits UI.
     */
    @Composable
    fun render() {
        // The branch is re-evaluated each time render recomposes; for example index 7 draws
        // PlaylistRoute, while 18 or -1 falls through to DefaultContent.
        when (screenIndex) {
            0 -> UpdateCheck()
            1 -> CoroutineUtils.LoadingContent()
            2 -> ComposeUtils.HeaderContent()
            3 -> ComposeUtils.FooterContent()
            4 -> ViewModelContent()
            5 -> RootScreenContent()
            6 -> RootScreen.RootScreenContent()
            7 -> PlaylistRoute()
            8 -> ComposeUtils.BannerContent()
            9 -> AccountScreen()
            10 -> ComposeUtils.DialogContent()
            11 -> CoroutineUtils.ErrorContent()
            12 -> CoroutineUtils.EmptyContent()
            13 -> TvPlusInfoScreen()
            14 -> PlayerPage()
            15 -> ComposeUtils.MenuContent()
            16 -> CoroutineUtils.OfflineContent()
            17 -> ActorsSection()
            else -> ComposeUtils.DefaultContent()
        }
    }

}
