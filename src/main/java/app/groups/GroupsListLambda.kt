/*
 * Draws the create-group row of the groups list. Clicking it starts the create-group flow in the
 * given scope, which prompts for a name and adds the channel to the new group.
 */
package app.groups

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.tv.material3.ListItem
import androidx.tv.material3.ListItemDefaults
import app.billing.GroupRepository
import app.browse.ChannelViewModel
import app.domain.entities.Channel
import app.ui.LocalAppNavigator
import kotlinx.coroutines.CoroutineScope

internal class GroupsListLambda(private val scope: CoroutineScope, private val client: GroupRepository, private val groupParams: Channel, private val onCreated: ChannelViewModel) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Navigator and context are read from composition locals on each composition, so the click
        // action gets the current ones.
        val navigator = LocalAppNavigator.current
        val context = LocalContext.current
        ListItem(
            selected = false,
            onClick = GroupsSectionLambda(scope, navigator, context, client, groupParams, onCreated),
            headlineContent = { CreateGroupTitleLambda() },
            leadingContent = { GroupListItemLambda.ListItemRenderer.ListItemContent(this) },
            colors = ListItemDefaults.colors(),
            scale = ListItemDefaults.scale(),
        )
    }
}
