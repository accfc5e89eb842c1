/*
 * Draws a 2 dp border around an element that is white while the element has focus and transparent
 * otherwise, so gaining focus never changes its size. It also keeps one interaction source across
 * recompositions.
 */
package app.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A white outline around the element while it has the focus. */
fun Modifier.focusHighlight(): Modifier = composed {
    // composed gives each element its own remembered flag. onFocusChanged writes to that flag, and
    // the recomposition that follows picks the border colour.
    var focused by remember { mutableStateOf(false) }
    onFocusChanged { focused = it.isFocused }.border(2.dp, if (focused) Color.White else Color.Transparent)
}

/** An interaction source kept across recompositions. */
@Composable
fun rememberInteractionSource(): MutableInteractionSource = remember { MutableInteractionSource() }
