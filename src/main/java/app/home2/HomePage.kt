package app.home2

import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.tv.material3.ListItem
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import app.billing.ProviderSource
import app.domain.entities.ContentType
import app.domain.entities.Group
import app.domain.entities.LatestGroup
import app.domain.entities.TypedItem
import app.domain.entities.UserGroup
import app.domain.entities.WriteResult
import app.home4.HomeViewModel
import app.home4.HomeViewModelFactory
import app.home4.followItems
import app.home4.loadHome
import app.injection.KodeinInjection
import app.playlist.RootViewModel
import app.rows.HomeRowsHolder
import app.sync.ChannelRepository2
import app.ui.compose.test
import app.vod.ui.CardItem
import app.vod.ui.EagerRow
import app.vod.ui.MediaCard
import app.vod.ui.RowType
import app.vod.ui.cardOf
import com.rtx.nextv.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The Home tab's body: the group drawer (Home, then the user's groups) and what the drawer's choice shows: the
 * Home rows in their customised order, or a group's channels. The rows are read from the library each time the Home
 * comes into view, so that what was just watched shows in continue watching, and again after the library changes.
 */
@Composable
fun HomePage(modifier: Modifier = Modifier) {
    // Made each time the Home shows, so that its sections are the ones customised last.
    val rows: HomeViewModel = remember { HomeViewModelFactory() }
    LaunchedEffect(rows) { rows.followItems() }
    // The rows shown: the view model's featured rows as app/home4's loadHome keeps them, a change at a time.
    val shown = remember { HomeRowsHolder() }
    LaunchedEffect(rows) { rows.loadHome(shown) }
    val root: RootViewModel = viewModel()
    val contentFocus = remember { FocusRequester() }
    var contentFocused by remember { mutableStateOf(false) }
    LaunchedEffect(shown.rows.value.isEmpty()) {
        // Back from what was opened here, the focus goes back to the Home's content, unless the tabs have it; the
        // request is made again, once the rows are read, until the content, laid out, takes it.
        if (root.initialFocusRequested.value && !root.isTabsFocused) {
            repeat(10) {
                delay(100L)
                if (contentFocused) return@LaunchedEffect
                runCatching { contentFocus.requestFocus() }
            }
        }
    }
    val groups by produceState(emptyList<UserGroup>()) { value = withContext(Dispatchers.IO) { userGroups() } }
    var selected: Destination by remember { mutableStateOf(HomeDestination.instance) }
    Row(modifier.fillMaxSize().test("Home")) {
        LazyColumn(Modifier.width(220.dp).fillMaxHeight().test("Home.Drawer"), contentPadding = PaddingValues(16.dp)) {
            item {
                DrawerItem(stringResource(R.string.home), "Home.Drawer.Home", selected == HomeDestination.instance) {
                    selected = HomeDestination.instance
                }
            }
            items(groups) { group ->
                DrawerItem(group.name, "Home.Drawer.${group.name}", selected == GroupDestination(group)) {
                    selected = GroupDestination(group)
                }
            }
        }
        val content = Modifier.focusRequester(contentFocus).onFocusChanged { contentFocused = it.hasFocus }.focusGroup()
        when (val destination = selected) {
            is GroupDestination -> GroupChannels(destination.group, content)
            else -> HomeRows(rows, shown, content)
        }
    }
}

@Composable
private fun DrawerItem(title: String, tag: String, selected: Boolean, onClick: () -> Unit) {
    ListItem(selected = selected, onClick = onClick, headlineContent = { Text(title) }, modifier = Modifier.test(tag))
}

/**
 * The Home rows the view model builds, as loadHome keeps them, each under its title; the recently watched channels' row
 * is read by group.
 */
@Composable
private fun HomeRows(viewModel: HomeViewModel, shown: HomeRowsHolder, modifier: Modifier) {
    LazyColumn(modifier.fillMaxSize().test("Home.Rows"), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(24.dp)) {
        items(shown.rows.value) { (_, row) ->
            when (row) {
                is EagerRow -> CardRow(row.id, row.localizedName, row.type, row.cards.map { it as CardItem }, LatestGroup(ContentType.Live))
                is app.vod.ui.LazyRow -> CardRow(
                    "live_recent",
                    stringResource(R.string.recently_watched) + " (" + stringResource(R.string.live_tv) + ")",
                    row.type,
                    viewModel.itemsByCategory[row.group].orEmpty().map(::cardOf),
                    row.group as Group,
                )
            }
        }
    }
}

@Composable
internal fun CardRow(key: String, title: String, type: RowType, cards: List<CardItem>, group: Group) {
    Column(Modifier.test("Home.Row.$key")) {
        Text(title, Modifier.padding(bottom = 8.dp), style = MaterialTheme.typography.titleMedium)
        LazyRow(horizontalArrangement = Arrangement.spacedBy(16.dp), contentPadding = PaddingValues(horizontal = 8.dp, vertical = 12.dp)) {
            items(cards) { card -> MediaCard(card, type, group) }
        }
    }
}

/** The channels of a group the drawer chose, in a grid. */
@Composable
private fun GroupChannels(group: TypedItem, modifier: Modifier) {
    val channels by produceState(emptyList<CardItem>(), group) {
        value = withContext(Dispatchers.IO) {
            runCatching {
                val page = KodeinInjection.inject<ProviderSource>().getItems(group, 500, false) as WriteResult
                List(page.size()) { cardOf(page.get(it)) }
            }.getOrElse { emptyList() }
        }
    }
    LazyVerticalGrid(GridCells.Adaptive(200.dp), modifier.fillMaxSize().test("Home.Group"), contentPadding = PaddingValues(16.dp)) {
        items(channels) { card -> MediaCard(card, RowType.Regular, group as Group) }
    }
}

/** The user's channel groups, as the live channels' table lists them. */
private suspend fun userGroups(): List<UserGroup> =
    runCatching { (KodeinInjection.inject<ProviderSource>() as ChannelRepository2).getSections(null, false).filterIsInstance<UserGroup>() }
        .getOrElse { emptyList() }
