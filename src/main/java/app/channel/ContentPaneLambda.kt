/*
 * Supplies the content for an animated slot, switching on the loading flag between a fixed-size
 * indicator and the home content.
 */
package app.channel

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.home2.HomeViewModel

import app.navigation.HomeContent

import app.widgets.LoadingIndicator

// Shows a centered loading indicator while loading, the channel list otherwise.
@Composable
fun AnimatedContentScope.ContentPane(boxScope: BoxScope, channelList: HomeViewModel, loading: Boolean) {
    if (loading) {
        // The align modifier is only available inside a BoxScope, so the enclosing box's scope is
        // passed in to centre the 48 dp indicator.
        LoadingIndicator(modifier = with(boxScope) { Modifier.size(48.dp).align(Alignment.Center) })
    } else {
        // The channelList parameter is a HomeViewModel and goes straight to HomeContent.
        HomeContent(channelList)
    }
}
