/*
 * Draws the channel dialog as a centred surface, 560 dp wide, holding the channel name and one of
 * two panes. The pane is picked from the ChannelViewModel's lazyValue: a GroupPickerMarker shows
 * GroupPicker, and anything else shows the action list. The action list pushes such a marker onto
 * viewModel.history, and the picker's Back handler calls PopPaneAction on the same view model, so
 * both panes must share one instance. Group changes go through a GroupRepository looked up in the
 * Kodein container and run in viewModelScope rather than in a composition scope.
 */
package app.groups

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Remove
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.tv.material3.Icon
import androidx.tv.material3.ListItem
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import app.billing.GroupRepository
import app.browse.ChannelViewModel
import app.browse.ChannelWrapper
import app.browse.GroupPickerMarker
import app.browse.PopPaneAction
import app.domain.entities.Channel
import app.domain.entities.FavoriteUpdate
import app.domain.entities.UserGroup
import app.injection.KodeinInjection
import app.locals.LocalAppNavigator
import app.ui.RemoveFromGroupAction
import app.ui.compose.test
import app.ui2.rememberFirstFocus
import com.rtx.nextv.R
import kotlinx.coroutines.launch
import org.kodein.di.direct
import org.kodein.di.instance

/**
 * /dialog/channel: a channel's menu. My watchlist (the channel's favorite flag), the group it was chosen in when it
 * is one of mine (take it out), and my groups (add it to one, or create one with it). The dialog's own view model
 * holds the group picker as a pane over the menu; adding closes the picker.
 */
@Composable
fun ChannelMenu(wrapper: ChannelWrapper) {
    // viewModel() returns the ChannelViewModel of the current ViewModelStoreOwner, so
    // ChannelActions, GroupPicker and the Back handler all see the same pane history.
    val viewModel: ChannelViewModel = viewModel()
    val channel = wrapper.channel
    Box(Modifier.fillMaxSize().test("Dialog.Channel"), contentAlignment = Alignment.Center) {
        Surface(Modifier.width(560.dp), shape = MaterialTheme.shapes.medium) {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Text(channel.name, style = MaterialTheme.typography.headlineSmall)
                // Reading lazyValue.value here recomposes the dialog when the pane changes. Null,
                // or any value that is not a GroupPickerMarker, shows the actions.
                when (val pane = viewModel.lazyValue.value) {
                    is GroupPickerMarker -> GroupPicker(pane.channel, viewModel)
                    else -> ChannelActions(wrapper, viewModel)
                }
            }
        }
    }
}

@Composable
private fun ChannelActions(wrapper: ChannelWrapper, viewModel: ChannelViewModel) {
    val navigator = LocalAppNavigator.current
    // remember keeps one container lookup for the life of this pane instead of one per
    // recomposition.
    val client = remember { KodeinInjection.di.direct.instance<GroupRepository>() }
    val channel = wrapper.channel
    // The flag starts from favoriteStatus, where null counts as not in the watchlist. After that
    // it is held locally and changes only through a successful update below.
    val favorite = remember { mutableStateOf(channel.favoriteStatus?.favorite == true) }
    // The flag is handed to RemoveFromGroupAction; nothing in this pane reads it.
    val loading = remember { mutableStateOf(false) }
    // The watchlist row carries this modifier, so it takes the first focus when the dialog opens.
    val first = rememberFirstFocus()
    LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        item {
            ListItem(
                selected = false,
                onClick = {
                    viewModel.viewModelScope.launch {
                        // Sends the inverse of the flag as shown. On success the flag is set from
                        // the returned channel's status rather than simply flipped. On failure the
                        // flag and its label stay as they were.
                        client.updateChannel(channel.identifier, FavoriteUpdate(!favorite.value)).onSuccess { favorite.value = it.favoriteStatus?.favorite == true }
                    }
                },
                headlineContent = { Text(stringResource(if (favorite.value) R.string.added_to_my_watchlist else R.string.add_to_my_watchlist)) },
                leadingContent = { Icon(if (favorite.value) Icons.Filled.Check else Icons.Filled.Add, null) },
                modifier = first.test("Dialog.Channel.Watchlist"),
            )
        }
        // This row does no network work itself; it only pushes the picker pane, whose rows make
        // the change.
        item {
            ListItem(
                selected = false,
                onClick = { viewModel.history.add(GroupPickerMarker(channel)) },
                headlineContent = { Text(stringResource(R.string.add_to_group)) },
                leadingContent = { Icon(Icons.Filled.Add, null) },
                modifier = Modifier.test("Dialog.Channel.AddToGroup"),
            )
        }
        // Removal is offered only when the channel was chosen inside one of my groups. Categories
        // and system groups get no such row.
        val group = wrapper.group
        if (group is UserGroup) {
            item {
                ListItem(
                    selected = false,
                    onClick = {
                        viewModel.viewModelScope.launch {
                            // navigateUp runs only after invoke returns, so the dialog stays open
                            // until removal has finished.
                            RemoveFromGroupAction(wrapper, client, loading).invoke()
                            navigator.navigateUp()
                        }
                    },
                    headlineContent = { Text(stringResource(R.string.remove_from_group)) },
                    supportingContent = { Text(group.name) },
                    leadingContent = { Icon(Icons.Filled.Remove, null) },
                    modifier = Modifier.test("Dialog.Channel.RemoveFromGroup"),
                )
            }
        }
    }
}

/** My groups, each taking the channel, then the entry that creates a group with it; Back closes the picker. */
@Composable
private fun GroupPicker(channel: Channel, viewModel: ChannelViewModel) {
    val navigator = LocalAppNavigator.current
    val context = LocalContext.current
    val client = remember { KodeinInjection.di.direct.instance<GroupRepository>() }
    // produceState has no keys, so groupFilterCoroutine runs once when the picker enters
    // composition. The value stays null until it returns.
    val groups = produceState<List<UserGroup>?>(null) { value = groupFilterCoroutine(client) }
    val first = rememberFirstFocus()
    // Back pops a single pane from the shared view model, which brings back the action list rather
    // than closing the dialog.
    BackHandler { PopPaneAction(viewModel, 1)() }
    // Until the groups arrive the picker draws nothing, not even the create entry. Returning here
    // is only valid because the BackHandler above is already registered.
    val listed = groups.value ?: return
    LazyColumn(Modifier.heightIn(max = 420.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // The heading row above the groups.
        item { GroupListItemLambda.GroupTitleRenderer.GroupTitle(this) }
        // A group's row is the first commit's (GroupsItemsLambda, kind 0); the box around it carries the focus request
        // of the first row.
        val rows = GroupsItemsLambda(listed, viewModel.viewModelScope, channel, client, viewModel)
        // Rows take their keys and content types from GroupNameSelector. The initial-focus
        // modifier goes to the row whose group equals listed.first().
        items(listed, key = GroupNameSelector.KeySelector, contentType = GroupNameSelector.ContentTypeSelector) { group ->
            Box(if (group == listed.first()) first else Modifier) {
                // Each row's position comes from indexOf, which finds the first group in listed
                // equal to this one.
                rows.renderItems(this@items, listed.indexOf(group))
            }
        }
        // The create entry runs createGroupCoroutine in viewModelScope with the navigator,
        // context, repository, channel and view model.
        item {
            // When the list is empty, this entry takes the first focus instead, so the picker
            // still has a focus target.
            ListItem(
                selected = false,
                onClick = { viewModel.viewModelScope.launch { createGroupCoroutine(navigator, context, client, channel, viewModel) } },
                headlineContent = { CreateGroupTitleLambda() },
                leadingContent = { GroupListItemLambda.ListItemRenderer.ListItemContent(this) },
                modifier = (if (listed.isEmpty()) first else Modifier).test("Dialog.Channel.CreateGroup"),
            )
        }
    }
}
