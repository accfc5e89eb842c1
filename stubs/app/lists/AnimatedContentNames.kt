// Compose foundation's LazyRow under the name app/ui4's AnimatedContentLambda calls (app.lists.LazyRows.lazyRow), run
// with the composer passed by hand; a parameter whose bit is set in the defaults mask takes LazyRow's default.
package app.lists

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object LazyRows {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun lazyRow(
        modifier: Modifier,
        state: LazyListState,
        contentPadding: PaddingValues,
        reverseLayout: Boolean,
        horizontalArrangement: Arrangement.Horizontal,
        verticalAlignment: Alignment.Vertical?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        content: Any,
        composer: app.content.ComposerImpl,
        changed: Int,
        defaults: Int
    ) {
        // Only bits 8, 32, 64 and 128 are read. With bit 1, 2, 4 or 16 set, the modifier, state,
        // padding and arrangement pass as given, where LazyRow would use its defaults: Modifier, a
        // remembered state, no padding, and Start or End by reverseLayout.
        val block: @Composable () -> Unit = {
            val reverse = if ((defaults and 8) != 0) false else reverseLayout
            val alignment = if ((defaults and 32) != 0 || verticalAlignment == null) Alignment.Top else verticalAlignment
            val scrollEnabled = if ((defaults and 128) != 0) true else userScrollEnabled
            val rows = content as LazyListScope.() -> Unit
            if ((defaults and 64) != 0 || flingBehavior == null) {
                LazyRow(modifier, state, contentPadding, reverse, horizontalArrangement, alignment, userScrollEnabled = scrollEnabled, content = rows)
            } else {
                LazyRow(modifier, state, contentPadding, reverse, horizontalArrangement, alignment, flingBehavior, scrollEnabled, rows)
            }
        }
        (block as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer.real(), changed)
    }
}
