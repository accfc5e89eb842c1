/*
 * Holds every argument of one LazyGrid call and replays that call whenever it is invoked with a
 * composer, so the grid can be recomposed later with identical inputs. Both changed-flag words
 * pass through updateChangedFlags on each call, and the default-argument mask is forwarded
 * unchanged.
 */
package app.ui.screens

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGrid
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ListPanelLambda(
    val modifier: Modifier,
    val tabState: LazyGridState,
    val listener: LazyGridSlotsProvider,
    val scrollState: PaddingValues,
    val enabled: Boolean,
    val selected: Boolean,
    val flingBehavior: FlingBehavior,
    val userScrollEnabled: Boolean,
    val verticalArrangement: Arrangement.Vertical,
    val horizontalArrangement: Arrangement.Horizontal,
    val content: LazyGridScope.() -> Unit,
    val changedFlags: Int,
    val changedFlags1: Int,
    val defaultFlags: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(composer: Any?, changed: Any?) {
        // The changed argument is not used.
        val activeComposer = composer as Composer
        // ORing in the lowest bit marks the call as forced, so the grid recomposes on this
        // invocation instead of skipping, even when every argument compares equal.
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        val updatedFlags1 = updateChangedFlags(changedFlags1)
        LazyGrid(
            modifier,
            tabState,
            listener,
            scrollState,
            enabled,
            selected,
            flingBehavior,
            userScrollEnabled,
            verticalArrangement,
            horizontalArrangement,
            content,
            activeComposer,
            updatedFlags,
            updatedFlags1,
            defaultFlags
        )
    }
}
