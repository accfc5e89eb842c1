package app.di.modules2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.content.ComposerImpl
import app.ui.actions.PlayerPage
import app.ui.actions.PlayerScreenKt
import app.ui.actions.TvPlusInfoScreen
import app.ui.actions.renderTvPlusInfo

/*
 * Screens ComposableDispatcher calls by the names of this package and of the helper buckets the minifier merged
 * settings pages into (ComposableDestination shows the same pages on the same buckets).
 */

/**
 * The update check's composable. Its check is UpdateConstants (run again at each lifecycle event, its answer kept in
 * a state), which is not built, and the first commit holds no part of what it shows: it shows nothing.
 */
@Composable
fun UpdateCheck() {
}

/** The player settings page (PlayerPreferences). */
@Composable
operator fun PlayerPage.invoke() = PlayerScreenKt.PlayerPage(ComposerImpl.wrap(currentComposer), 0)

/** The premium offer's page. */
@Composable
operator fun TvPlusInfoScreen.invoke() = renderTvPlusInfo()
