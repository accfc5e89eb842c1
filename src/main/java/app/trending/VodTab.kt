package app.trending

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.tv.material3.ListItem
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import app.cards.ui.CardListLoader
import app.cards.ui.ContentLoader
import app.domain.entities.ContentType
import app.domain.entities.MediaItem
import app.domain.entities.TypedItem
import app.browse.groupTitle
import app.home2.GroupDestination
import app.home2.HomeDestination
import app.home3.DefaultPlaylistRepository
import app.injection.KodeinInjection
import app.locals.LocalAppNavigator
import app.navigation.VodContextMenuDestination
import app.navigation.VodDetailsDestination
import app.playlist.RootViewModel
import app.ui.compose.test
import app.vod.ui.EagerRow
import app.vod.ui.LazyRow as SectionRow
import app.vod.ui.VodCard
import coil.compose.AsyncImage
import com.rtx.nextv.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.datetime.Clock

/**
 * The body of the Movies or Series tab ([type]): a drawer of its sections (Home, then the fixed groups and the
 * categories of the playlist shown), and the section chosen: on Home a row for TMDB's trending titles that the
 * library holds and one for each section, else the section's titles in a grid. A title opens its details; a long
 * press opens its menu.
 */
@Composable
fun VodTab(type: ContentType, modifier: Modifier = Modifier) {
    val viewModel = remember(type) { TrendingViewModel(type) }
    DisposableEffect(viewModel) { onDispose { viewModel.dispose() } }
    var selected by remember(type) { mutableStateOf<Any>(HomeDestination.instance) }
    val destinations = viewModel.weeklyTrending.value.sortedBy { it !is HomeDestination }
    // Back from a title's details, its card takes the focus again once its row shows, unless the tabs had it.
    val opened = rememberSaveable(type) { mutableStateOf<String?>(null) }
    val openedFocus = remember { FocusRequester() }
    val card: (MediaItem) -> Modifier = { item ->
        val key = item.identifier.toString()
        Modifier.onFocusChanged { if (it.hasFocus) opened.value = key }.let { if (key == opened.value) it.focusRequester(openedFocus) else it }
    }
    val root: RootViewModel = viewModel()
    LaunchedEffect(type) {
        if (opened.value != null && root.initialFocusRequested.value && !root.isTabsFocused) {
            repeat(50) { delay(100L); if (runCatching { openedFocus.requestFocus() }.isSuccess) return@LaunchedEffect }
        }
    }
    Row(modifier.padding(horizontal = 32.dp)) {
        LazyColumn(Modifier.width(220.dp).test("Vod.Drawer"), contentPadding = PaddingValues(vertical = 8.dp)) {
            items(destinations) { destination ->
                val title = destinationTitle(destination)
                ListItem(
                    selected = destination == selected,
                    onClick = { selected = destination },
                    headlineContent = { Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                    modifier = Modifier.test("Vod.Drawer.$title"),
                )
            }
        }
        Box(Modifier.fillMaxSize()) {
            when {
                selected is GroupDestination -> SectionGrid((selected as GroupDestination).group, card)
                else -> LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    items(viewModel.dailyTrending.value, key = { it.hashCode() }) { row -> CardRow(row, card) }
                }
            }
        }
    }
}

@Composable
private fun destinationTitle(destination: Any): String = when (destination) {
    is GroupDestination -> groupTitle(LocalContext.current, destination.group)
    else -> LocalContext.current.getString(R.string.home)
}

/** A row of Home: its title and its cards, those of a section loaded as CardListLoader does, again after each library change. */
@Composable
private fun CardRow(row: Any, card: (MediaItem) -> Modifier) {
    val context = LocalContext.current
    val title = when (row) {
        is EagerRow -> row.localizedName
        is SectionRow -> groupTitle(context, row.group)
        else -> ""
    }
    val cards by produceState<List<*>>(if (row is EagerRow) row.cards else emptyList<Any>(), row) {
        if (row is SectionRow) {
            libraryChanges().collectLatest {
                flow<Any?> { CardListLoader()(this, row) }.flowOn(Dispatchers.IO).collect { value = it as List<*> }
            }
        }
    }
    if (cards.isEmpty()) return
    Column(Modifier.fillMaxWidth().test("Vod.Row.$title"), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        LazyRow(Modifier.height(210.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            items(cards.filterIsInstance<VodCard>()) { TitleCard(it.value, Modifier.width(140.dp).then(card(it.value))) }
        }
    }
}

/** All the titles of [section], in a grid, read again after each library change. */
@Composable
private fun SectionGrid(section: TypedItem, card: (MediaItem) -> Modifier) {
    val titles by produceState<List<*>?>(null, section) {
        libraryChanges().collectLatest {
            val loaded = runCatching { ContentLoader.loadItems(section, false) }.getOrElse { emptyList<Any>() }
            // A load that a newer library change cancelled leaves the grid as it is.
            currentCoroutineContext().ensureActive()
            value = loaded
        }
    }
    val cards = titles?.filterIsInstance<VodCard>() ?: return
    LazyVerticalGrid(
        GridCells.Adaptive(140.dp),
        Modifier.fillMaxSize().test("Vod.Grid"),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        items(cards) { TitleCard(it.value, Modifier.fillMaxWidth().then(card(it.value))) }
    }
}

/** A title's poster (a plain placeholder while none loads) under its name; it opens the details, a long press its menu. */
@Composable
fun TitleCard(item: MediaItem, modifier: Modifier = Modifier) {
    val navigator = LocalAppNavigator.current
    val name = item.name.cleanName ?: item.name.providerName
    Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Surface(
            onClick = { navigator.navigate(VodDetailsDestination(item), null) },
            onLongClick = { navigator.navigate(VodContextMenuDestination(item), null) },
            modifier = Modifier.fillMaxWidth().aspectRatio(2f / 3f).test("Vod.Card.${item.name.providerName}"),
        ) {
            AsyncImage(
                model = item.visual.cover,
                contentDescription = name,
                placeholder = ColorPainter(PLACEHOLDER),
                error = ColorPainter(PLACEHOLDER),
                fallback = ColorPainter(PLACEHOLDER),
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize(),
            )
        }
        Text(name, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.labelMedium)
    }
}

/** Now, then each change that the library's repositories tell the app's state (watchlist, hidden titles, positions). */
private fun libraryChanges(): Flow<Any> = KodeinInjection.inject<DefaultPlaylistRepository>().observeState().onStart { emit(Clock.System.now()) }

private val PLACEHOLDER = Color(0xFF3C3C3C)
