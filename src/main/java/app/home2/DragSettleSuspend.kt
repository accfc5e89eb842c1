/*
 * Builds suspending key handlers that ignore their Boolean argument: one calls onClick on Enter,
 * and the other animates the scroll state 200 pixels up or down on the direction keys.
 */
package app.home2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.ui.input.key.Key

fun clickOnEnter(onClick: () -> Unit): suspend (Key, Boolean) -> Unit = { key, _ ->
    if (key == Key.Enter) {
        onClick()
    }
}

fun scrollOnDirectionKeys(scrollState: ScrollState): suspend (Key, Boolean) -> Unit = { key, _ ->
    if (key == Key.DirectionUp) {
        scrollState.animateScrollBy(-200f)
    } else if (key == Key.DirectionDown) {
        scrollState.animateScrollBy(200f)
    }
}
