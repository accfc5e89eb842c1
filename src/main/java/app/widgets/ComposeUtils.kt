package app.widgets

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable

/**
 * The widgets' composables merged under this name, as app/ui/playback's LayoutContent calls them (kind 3 and
 * above); written from it: the section's body is not in the first commit, so it throws.
 */
object ComposeUtils {
    @Composable
    fun renderExtra(scope: BoxWithConstraintsScope): Unit =
        throw UnsupportedOperationException("renderExtra: the section is not in the first commit")
}
