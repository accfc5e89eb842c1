package ui.lists

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.unit.IntOffset
import scroll.ScrollState
import ui.layout.ListOrientation
import kotlin.math.roundToInt

/**
 * Items laid one after another across [orientation] in [modifier]'s bounds, inside [contentPadding], moved by
 * [state]'s offset (the guide's scroll, which moves its rows' cards too).
 */
@Composable
fun OrientedList(
    modifier: Modifier,
    state: ScrollState,
    contentPadding: PaddingValues,
    orientation: ListOrientation,
    content: @Composable () -> Unit,
) {
    Box(modifier.padding(contentPadding).clipToBounds()) {
        when (orientation) {
            ListOrientation.HORIZONTAL -> Row(
                Modifier.wrapContentWidth(Alignment.Start, unbounded = true).offset { IntOffset(-state.value.roundToInt(), 0) },
            ) { content() }
        }
    }
}
