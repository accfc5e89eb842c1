/*
 * Renders one row of a lazy list, chosen by kind: a group row that adds the current channel to
 * that group when clicked, or an EPG row built by DurationConverter. The untyped dependency is
 * cast back for each kind, so each constructor pairs its kind with the matching dependency type.
 */
package app.groups

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.tv.material3.ListItem
import androidx.tv.material3.ListItemDefaults
import app.billing.GroupRepository
import app.browse.ChannelViewModel
import app.domain.entities.Channel
import app.domain.entities.Epg
import app.domain.entities.UserGroup as Group
import app.groups.ui.DurationConverter
import app.navigation.AppNavigator
import app.ui.compose.test
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Kind 0 renders groups, kind 1 renders EPG entries.
internal class GroupsItemsLambda private constructor(
    private val kind: Int,
    private val items: List<*>,
    private val scope: CoroutineScope,
    private val groupParams: Channel,
    private val dependency: Any,
    private val onCreated: ChannelViewModel,
) {
    /**
     * Group-row constructor; the repository becomes the dependency, so items must hold UserGroup
     * values.
     */
    constructor(
        items: List<*>,
        scope: CoroutineScope,
        groupParams: Channel,
        client: GroupRepository,
        onCreated: ChannelViewModel,
    ) : this(0, items, scope, groupParams, client, onCreated)

    /**
     * EPG-row constructor, told apart from the other by taking the channel before the scope and a
     * navigator instead of a repository.
     */
    constructor(
        items: List<*>,
        groupParams: Channel,
        scope: CoroutineScope,
        navigator: AppNavigator,
        onCreated: ChannelViewModel,
    ) : this(1, items, scope, groupParams, navigator, onCreated)

    @Composable
    fun renderItems(__receiver: LazyItemScope, index: Int) {
        when (kind) {
            0 -> {
                // The index must lie within items and point at this kind's element type, or the
                // lookup or cast throws.
                val group = (items[index] as Group)
                val client = dependency as GroupRepository
                ListItem(
                    selected = false,
                    onClick = {
                        scope.launch {
                            // Saving runs in the caller's scope, so the click returns at once and
                            // the save stops if that scope is cancelled.
                            saveGroupCoroutine(groupParams, client, group, onCreated)
                        }
                    },
                    headlineContent = { GroupHeaderLambda(group, 0).renderTitle() },
                    supportingContent = { GroupHeaderLambda(group, 1).renderTitle() },
                    colors = ListItemDefaults.colors(),
                    scale = ListItemDefaults.scale(),
                    modifier = Modifier.test("Dialog.Channel.Group.${group.name}"),
                )
            }

            else -> {
                val epg = (items[index] as Epg)
                val navigator = dependency as AppNavigator
                DurationConverter.EpgItem(
                    Modifier,
                    groupParams,
                    epg,
                    {
                        // The action captures this row's EPG entry and channel.
                        GroupItemAction(scope, navigator, groupParams, epg, onCreated)
                    },
                )
            }
        }
    }
}
