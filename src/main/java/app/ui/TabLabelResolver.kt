/*
 * Maps each right-pane tab to its label from the given context's string resources. Info gives
 * R.string.information, Sources gives R.string.other_sources and Epg gives R.string.epg.
 */
package app.ui

import android.content.Context
import com.rtx.nextv.R

internal object TabLabelResolver : (Context, RightPaneTab) -> String {

    override fun invoke(context: Context, tab: RightPaneTab): String {
        return when (tab) {
            RightPaneTab.Info -> {
                context.getString(R.string.information)
            }
            RightPaneTab.Sources -> {
                context.getString(R.string.other_sources)
            }
            RightPaneTab.Epg -> {
                context.getString(R.string.epg)
            }
        }
    }
}
