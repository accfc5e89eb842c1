/*
 * Shows one of my groups as a page with two tabs. The info tab gives the channel count and a
 * delete button, and the channel tab gives a list whose entries can be removed or reordered.
 * GroupPage owns the tab choice and the channels' ItemsState: GroupListLoadState refills that
 * state on each libraryChanges emission. GroupInfo counts the same state, and GroupChannels
 * renders and reorders it. Reordering is a mode: while the moving state holds a channel key, the
 * list takes Up, Down, OK and Enter for GroupNavigationSuspend instead of moving focus.
 */
package app.groups.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.foundation.focusGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Button
import androidx.tv.material3.Icon
import androidx.tv.material3.IconButton
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import app.billing.GroupRepository
import app.browse.ChannelViewModel
import app.browse.PopPaneAction
import app.domain.entities.CategoryKey
import app.domain.entities.Channel
import app.domain.entities.Delete
import app.domain.entities.Group
import app.domain.entities.UserGroup
import app.flow3.ItemsState
import app.groups.libraryChanges
import app.injection.KodeinInjection
import app.ui.compose.test
import app.ui2.rememberFirstFocus
import com.rtx.nextv.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.kodein.di.direct
import org.kodein.di.instance

/** The tabs of a group's page. */
enum class GroupTab { Info, Channels }

/** The id of a channel listed in a group's page. */
internal val Any.id: CategoryKey get() = (this as Channel).identifier

/** The listed channels, each with its focus requester. */
internal val ItemsState.items: ItemsState get() = this

/**
 * One of my groups, over the live browser: its information (with its deletion) and its channels, which a channel's
 * buttons take out of the group or move: while one moves, Up and Down move it and OK keeps the new order. Back closes
 * the page.
 */
@Composable
fun GroupPage(group: UserGroup, viewModel: ChannelViewModel) {
    val context = LocalContext.current
    val api = remember { KodeinInjection.di.direct.instance<GroupRepository>() }
    // The page opens on Channels. A tab is also chosen by focus alone: moving focus onto a tab
    // button switches to that tab.
    val tab = remember { mutableStateOf(GroupTab.Channels) }
    // Starts empty, so the info tab shows 0 until the first load. libraryChanges emits once at the
    // start of the effect below, so that emission triggers the first load, and the effect is keyed
    // on group.id.
    val channels = remember { mutableStateOf(ItemsState(emptyList())) }
    val first = rememberFirstFocus()
    // Lets Up out of the channel list return to the Channels button. That button also carries
    // first, so it takes the page's initial focus.
    val channelsTab = remember { FocusRequester() }
    // Back pops one pane from the view model; deletion below pops the same way.
    BackHandler { PopPaneAction(viewModel, 1)() }
    // The channels, again each time the library changes.
    LaunchedEffect(group.id) { libraryChanges().collect { GroupListLoadState(group, channels).load() } }
    Column(Modifier.fillMaxSize().padding(32.dp, 16.dp).test("Group"), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(group.name, style = MaterialTheme.typography.headlineSmall)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // entries follows declaration order, so Info comes before Channels.
            GroupTab.entries.forEach { entry ->
                Button(
                    onClick = { tab.value = entry },
                    modifier = (if (entry == GroupTab.Channels) first.focusRequester(channelsTab) else Modifier).onFocusChanged { if (it.isFocused) tab.value = entry }.test("Group.Tab.${entry.name}"),
                ) { Text(LabelLambdas.labelResolver(context, entry)) }
            }
        }
        // Only the shown tab is composed. Switching tabs drops the other tab's remembered state,
        // such as the channel being moved.
        when (tab.value) {
            // The count is the size of the loaded list, 0 before the first load.
            GroupTab.Info -> GroupInfo(group, channels.value.size, api, viewModel)
            GroupTab.Channels -> GroupChannels(group, channels, api, channelsTab)
        }
    }
}

@Composable
private fun GroupInfo(group: UserGroup, count: Int, api: GroupRepository, viewModel: ChannelViewModel) {
    // This scope belongs to the info tab's composition, so leaving the tab cancels a delete
    // request that is still running.
    val scope = rememberCoroutineScope()
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text("$count " + stringResource(R.string.channels), style = MaterialTheme.typography.bodyMedium)
        // The page is popped only when deletion succeeds; on failure it stays open.
        Button(
            onClick = { scope.launch { api.updateGroup(group, Delete.INSTANCE).onSuccess { PopPaneAction(viewModel, 1)() } } },
            modifier = Modifier.test("Group.Delete"),
        ) { Text(stringResource(R.string.delete)) }
    }
}

/**
 * The list handles its own keys while a move is in progress and hands focus back to its tab on Up.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun GroupChannels(group: UserGroup, channels: MutableState<ItemsState>, api: GroupRepository, tab: FocusRequester) {
    val scope = rememberCoroutineScope()
    val pager = rememberLazyListState()
    // Holds the key of the channel being moved, or null when no move is in progress. It is shared
    // with each row and with GroupNavigationSuspend.
    val moving = remember { mutableStateOf<CategoryKey?>(null) }
    // Rebuilt on every recomposition over the remembered pager, channels and moving states.
    val navigation = GroupNavigationSuspend(pager, channels, api, group, moving)
    LazyColumn(
        Modifier.fillMaxSize().onPreviewKeyEvent { event ->
            val key = event.key
            // Outside a move, or for any other key, the event goes on to the focused item. During
            // a move these four keys are consumed on both key down and key up, so focus never
            // travels with them.
            if (moving.value == null || (key != Key.DirectionUp && key != Key.DirectionDown && key != Key.DirectionCenter && key != Key.Enter)) {
                return@onPreviewKeyEvent false
            }
            // Only key up acts, so one press moves one step. Enter is turned into DirectionCenter,
            // so Enter and OK are handled alike, while Up and Down pass through unchanged.
            if (event.type == KeyEventType.KeyUp) scope.launch { navigation.navigate(if (key == Key.Enter) Key.DirectionCenter else key, true) }
            true
        }.focusProperties {
            // Up out of the list goes back to its tab.
            exit = { if (it == FocusDirection.Up) tab else FocusRequester.Default }
        }.focusGroup().test("Group.Channels"),
        state = pager,
        contentPadding = PaddingValues(bottom = 32.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // items is read inside the list's content, so each new ItemsState from a reload recomposes
        // the rows.
        val items = channels.value
        // Each entry is cast to its focus requester and channel pair. The key comes from
        // LabelLambdas.groupNameMapper applied to the index and that pair.
        @Suppress("UNCHECKED_CAST")
        items(items.size, key = { LabelLambdas.groupNameMapper(it, items[it] as Pair<FocusRequester, Channel>) }) { index ->
            GroupTabItemContent(items, group, moving, api, pager, channels)(this, index)
        }
    }
}

/**
 * A channel of a group's page: its name and its buttons (take it out; move it, in my groups). [remove] reloads
 * nothing: the page's list follows the library.
 */
@Composable
fun ChannelItem(modifier: Modifier, channel: Channel, source: Group, remove: suspend () -> Unit, move: () -> Unit) {
    // This scope belongs to the row, so removal is cancelled if the row leaves composition.
    val scope = rememberCoroutineScope()
    val busy = remember { mutableStateOf(false) }
    val name = channel.name
    Surface(modifier.test("Group.Channel.$name")) {
        // busy is true while remove runs, and GroupActionButton ignores clicks during that time.
        // The last two arguments are whether moving is offered (only for user groups) and the move
        // callback.
        GroupSurfaceContent(busy, channel, scope, { scope.launch { busy.value = true; remove(); busy.value = false } }, source is UserGroup, { move() })(this)
    }
}

/** A button of a group's row, acting on its channel. */
@Composable
fun GroupSurfaceContent.GroupActionButton(scope: CoroutineScope, busy: MutableState<Boolean>, icon: ImageVector, action: (Channel) -> Unit) {
    // The action gets the receiver's group, which is the row's channel. The test tag tells the
    // buttons apart by icon: primaryIcon gets Remove, and any other icon gets Move.
    IconButton(
        onClick = { if (!busy.value) action(group) },
        modifier = Modifier.test("Group.Channel.${group.name}." + if (icon == app.ui.icons.primaryIcon) "Remove" else "Move"),
    ) { Icon(icon, null) }
}
