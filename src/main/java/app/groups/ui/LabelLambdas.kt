/*
 * Holds shared lambdas: an item key function that builds an ItemKey from each channel's id and
 * ignores the index and focus requester, and a Context extension that maps each GroupTab to its
 * localized title.
 */
package app.groups.ui

import android.content.Context
import androidx.compose.ui.focus.FocusRequester
import app.domain.entities.Channel
import app.ui.state.ItemKey
import com.rtx.nextv.R

object LabelLambdas {
    val groupNameMapper: (Int, Pair<FocusRequester, Channel>) -> Any = { _, (_, channel) -> ItemKey(channel.id) }
    val labelResolver: Context.(GroupTab) -> String = {
        when (it) {
            GroupTab.Info -> getString(R.string.information)
            GroupTab.Channels -> getString(R.string.channels)
        }
    }
}
