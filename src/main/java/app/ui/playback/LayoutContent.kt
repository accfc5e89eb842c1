/*
 * Composable that renders one of four sections with the same modifier, chosen by kind: 0, 1 and 2
 * pick intro, body and footer, and any other value picks the extra section.
 */
package app.ui.playback

import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import app.common.CoroutineUtils
import app.timeline.FlowUtils
import app.widgets.ComposeUtils

class LayoutContent(private val modifier: d_2, private val kind: Int) {
    @Composable
    fun renderContent() {
        when (kind) {
            0 -> CoroutineUtils.renderIntro(modifier)
            1 -> FlowUtils.renderBody(modifier)
            2 -> FlowUtils.renderFooter(modifier)
            else -> ComposeUtils.renderExtra(modifier)
        }
    }
}
