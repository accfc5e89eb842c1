/*
 * Draws one channel row inside a surface. The row holds the channel name on a single line that is
 * cut with an ellipsis, then a primary action button and, only when showSecondary is set, a
 * secondary one. Both buttons get the shared coroutine scope, the same tabState that the name text
 * binds to, and a callback that takes a Channel. The BoxScope parameter is passed in but not read.
 */
package app.groups.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import app.domain.entities.Channel
import app.ui.icons.primaryIcon
import app.ui.icons.secondaryIcon
import app.ui.state.bindState
import kotlinx.coroutines.CoroutineScope

class GroupSurfaceContent(
    val tabState: MutableState<Boolean>,
    val group: Channel,
    val scope: CoroutineScope,
    val onSelect: (Channel) -> Unit,
    val showSecondary: Boolean,
    val secondaryContent: (Channel) -> Unit,
) {

    @Composable
    operator fun invoke(surfaceScope: BoxScope) {
        // The row fills the full width with 12 dp padding; its children are 8 dp apart and centred
        // vertically.
        Row(
            modifier = Modifier.fillMaxWidth(1f).padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the name all the width the buttons leave, so a long name is
            // shortened instead of pushing the buttons out of the row.
            Text(
                group.name,
                modifier = Modifier.weight(1f).bindState(tabState),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium,
            )
            // onSelect and secondaryContent are passed on unchanged; the button decides when to
            // call them.
            GroupActionButton(scope, tabState, primaryIcon, onSelect)
            // The second action is only shown when enabled
            if (showSecondary) {
                GroupActionButton(scope, tabState, secondaryIcon, secondaryContent)
            }
        }
    }

}
