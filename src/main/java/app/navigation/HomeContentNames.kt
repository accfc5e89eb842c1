package app.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.home2.HomeViewModel

/**
 * Home's header over its view model (app/home2's lowered HomeContent, which lays out in a box), as app/channel's
 * ContentPane draws it, written from it: the pane it fills is its box.
 */
@Composable
fun HomeContent(state: HomeViewModel) = Box(Modifier.fillMaxSize()) {
    app.home2.HomeContent.Content(this, state, currentComposer, 0)
}
