package ui.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import model.MediaDetail
import ui.playback.PlaybackController

/*
 * The detail buttons of ui/epg's ContentLambda (its kind 1) as it names their parts: nothing makes that kind, and no
 * file holds their labels or their actions.
 */

/** The buttons' labels. */
object DetailButtonContents {
    val primary: @Composable RowScope.() -> Unit = { unknown("primary") }
    val secondary: @Composable RowScope.() -> Unit = { unknown("secondary") }
    val tertiary: @Composable RowScope.() -> Unit = { unknown("tertiary") }
    val fallback: @Composable RowScope.() -> Unit = { unknown("fallback") }
    val trailing: @Composable RowScope.() -> Unit = { unknown("trailing") }

    private fun unknown(button: String): Nothing =
        throw UnsupportedOperationException("a detail button's label ($button): no file holds it")
}

/** Where a button was laid out, into [state]. */
class DetailLayoutLambda(private val state: MutableState<*>, private val kind: Int) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates): Unit =
        throw UnsupportedOperationException("a detail button's position (DetailLayoutLambda): no file holds its body")
}

/** A button of a detail with progress (kinds 0 and 1). */
class DetailActionLambda(private val kind: Int, private val detail: MutableState<MediaDetail>, private val playback: PlaybackController) : () -> Unit {
    override fun invoke(): Unit = throw UnsupportedOperationException("a detail's action (DetailActionLambda): no file holds its body")
}

/** The button of a detail without progress. */
class DetailItemLambda(private val playback: PlaybackController, private val detail: MutableState<MediaDetail>, private val kind: Int) : () -> Unit {
    override fun invoke(): Unit = throw UnsupportedOperationException("a detail's action (DetailItemLambda): no file holds its body")
}
