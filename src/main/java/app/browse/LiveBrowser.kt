/*
 * Draws the Live TV tab as two columns, the groups on the left and the channel wrappers on the
 * right, or a group's page in their place when the view model's current pane is a GroupMarker.
 * Both columns read the view model's channelSource, and focus in either column writes back to it.
 * Focusing or clicking a group sets selectedGroup, and focusing either column records it in
 * state.tab. A click on a channel navigates to LiveDestination, and a long press navigates to
 * ChannelDialogDestination. The groupTitle and groupCount helpers supply each group row's text.
 */
package app.browse

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.tv.material3.ListItem
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import app.channels.ui.TileKeySelector
import app.domain.entities.CategoryItem
import app.domain.entities.Channel
import app.domain.entities.Favorites
import app.domain.entities.Group
import app.domain.entities.LatestGroup
import app.domain.entities.PendingGroup
import app.domain.entities.TypedItem
import app.domain.entities.UserGroup
import app.groups.ui.GroupPage
import app.locals.LocalAppNavigator
import app.navigation.ChannelDialogDestination
import app.navigation.LiveDestination
import app.ui.compose.test
import coil.compose.AsyncImage
import com.rtx.nextv.R

/**
 * The Live TV tab: the live browser, or the pane open over it (a group's page). The browser's view model lives as
 * long as the root screen.
 */
@Composable
fun LiveTab(modifier: Modifier = Modifier) {
    val viewModel: ChannelViewModel = viewModel()
    Box(modifier.test("Live")) {
        // Only UserGroups are wrapped in a GroupMarker in this file (the long press below), which
        // is what makes the cast hold; any other pane, null included, falls back to the browser.
        when (val pane = viewModel.lazyValue.value) {
            is GroupMarker -> GroupPage(pane.value as UserGroup, viewModel)
            else -> LiveBrowser(viewModel)
        }
    }
}

/**
 * The groups (the recently watched, favorites, all channels, my groups, then the playlist's categories) and the
 * channels of the group shown. Focusing a group shows its channels; a channel opens in the live player, and a long
 * press opens its menu; a long press on one of my groups opens its page.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LiveBrowser(viewModel: ChannelViewModel) {
    val state = viewModel.channelSource
    val navigator = LocalAppNavigator.current
    val context = LocalContext.current
    // This may be null before any group is picked, and then no row matches it at the selected
    // check below.
    val shown = state.selectedGroup.value as Group?
    Row(Modifier.fillMaxSize(), horizontalArrangement = Arrangement.spacedBy(24.dp)) {
        // The 1f and 2f weights split the row's width, so the groups take a third and the channels
        // two thirds; focusRestorer sends the focus back to the item focused last when the column
        // is entered again.
        LazyColumn(
            Modifier.weight(1f).fillMaxHeight().focusRestorer().test("Live.Groups"),
            contentPadding = PaddingValues(32.dp, 16.dp, 0.dp, 32.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Each entry destructures into the focus requester bound to its row and the item
            // itself.
            items(state.groups(), key = TileKeySelector.nameKey, contentType = TileKeySelector.groupTileKey) { (focus, item) ->
                val group = item as Group
                val title = groupTitle(context, group)
                // Rows are matched by groupKey rather than by object, so a group rebuilt with the
                // same key stays marked as selected.
                ListItem(
                    selected = groupKey(group) == groupKey(shown),
                    onClick = { state.selectedGroup.value = group },
                    onLongClick = if (group is UserGroup) ({ viewModel.history.add(GroupMarker(group)) }) else null,
                    headlineContent = { Text(title, maxLines = 1) },
                    trailingContent = { Text(groupCount(group)) },
                    modifier = Modifier.focusRequester(focus).onFocusChanged {
                        // Focus alone selects the group, so moving through the list with the D-pad
                        // changes the channels shown without a click.
                        if (it.isFocused) {
                            // The tab is set before the group, which records which column holds
                            // the focus.
                            state.tab = PickerTab.Groups
                            state.selectedGroup.value = group
                        }
                    }.test("Live.Group.$title"),
                )
            }
        }
        LazyColumn(
            Modifier.weight(2f).fillMaxHeight().focusRestorer().test("Live.Channels"),
            contentPadding = PaddingValues(0.dp, 16.dp, 32.dp, 32.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            items(state.wrappers(), key = TileKeySelector.channelNameKey, contentType = TileKeySelector.channelTileKey) { (focus, wrapper) ->
                val channel = wrapper.channel
                // Channel rows always pass selected false, so only focus highlights them.
                ListItem(
                    selected = false,
                    onClick = { navigator.navigate(LiveDestination(wrapper), null) },
                    onLongClick = { navigator.navigate(ChannelDialogDestination(wrapper), null) },
                    headlineContent = { Text(channel.name, maxLines = 1) },
                    leadingContent = { ChannelLogo(channel) },
                    trailingContent = { Text(channel.num.toString()) },
                    modifier = Modifier.focusRequester(focus).onFocusChanged {
                        // Unlike the group column, focusing a channel changes no selection; it
                        // only records the column.
                        if (it.isFocused) state.tab = PickerTab.Channels
                    }.test("Live.Channel.${channel.name}"),
                )
            }
        }
    }
}

/** The channel's logo, through the app's image loader; a plain square where none loads. */
@Composable
fun ChannelLogo(channel: Channel, modifier: Modifier = Modifier) {
    // A single painter serves as placeholder, error and fallback, so a loading logo, a failed load
    // and a missing model all look the same as the box's own background.
    val placeholder = ColorPainter(MaterialTheme.colorScheme.surfaceVariant)
    AsyncImage(
        model = channel.logo,
        contentDescription = null,
        placeholder = placeholder,
        error = placeholder,
        fallback = placeholder,
        modifier = modifier.size(40.dp).background(MaterialTheme.colorScheme.surfaceVariant),
    )
}

/** A group's title: its name, or what the app calls its own groups. */
fun groupTitle(context: Context, group: TypedItem): String = when (group) {
    is UserGroup -> group.name
    is CategoryItem -> group.name
    is Favorites -> context.getString(R.string.my_watchlist)
    is LatestGroup -> context.getString(R.string.recently_added)
    is PendingGroup -> context.getString(R.string.recently_watched)
    else -> ""
}

/** How many channels a group holds, where the library counts them. */
private fun groupCount(group: Group): String = when (group) {
    is UserGroup -> group.channelCount.toString()
    is Favorites -> group.count.toString()
    is PendingGroup -> group.count.toString()
    else -> ""
}
