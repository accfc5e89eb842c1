package app.playlist

import androidx.compose.runtime.Composable

/** The bucket the minifier merged the root screen's tab row into, as ComposableDispatcher calls it. */
object RootScreen {
    /** The root screen's tab row. */
    @Composable
    fun RootScreenContent() = app.playlist.RootScreen()
}
