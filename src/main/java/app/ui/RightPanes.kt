package app.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.tv.material3.ListItem
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import app.billing.DataSource
import app.billing.PageRepository
import app.billing.RepositoryHolder
import app.browse.ChannelViewModel
import app.browse.ChannelWrapper
import app.browse.groupTitle
import app.domain.entities.CatalogSpec
import app.domain.entities.CategoryItem
import app.domain.entities.CategoryKey
import app.domain.entities.Channel
import app.domain.entities.ContentType
import app.domain.entities.Epg
import app.domain.entities.Group
import app.domain.entities.Replay
import app.epg.matches
import app.injection.KodeinInjection
import app.locals.LocalAppNavigator
import app.navigation.CatchupDestination
import app.ui.compose.test
import com.rtx.nextv.R
import domain.download.DateFormats
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toLocalDateTime
import org.kodein.di.direct
import org.kodein.di.instance

/*
 * The channel's details pane over the live player (RightPaneContent): its tabs' keys and change, and their bodies, the
 * channel's information, its other sources (SourceListSupplier: the channels related to it, each with its category)
 * and its programmes by day, those the channel can replay opening the replay.
 */

/** An entry of the programmes' list: a day's header ([DayItem]) or a programme ([ProgramItem]). */
interface Quotient

/** The other sources in order: by name, then by playlist. */
object ChannelWrapperComparator : Comparator<ChannelWrapper> by compareBy({ it.channel.name }, { it.channel.identifier.playlistId })

/** A tab's body fades in as the previous one fades out. */
val RightPaneContentTransform: AnimatedContentTransitionScope<RightPaneTab>.() -> ContentTransform = { fadeIn() togetherWith fadeOut() }

/** While the tabs have the focus ([isFocused]), Left and Right step the active tab; the focus stays on the tabs. */
fun onRightPaneKeyEvent(event: KeyEvent, activeTab: MutableState<RightPaneTab>, isFocused: MutableState<Boolean>): Boolean {
    if (!isFocused.value) return false
    val step = when (event.key) {
        Key.DirectionLeft -> -1
        Key.DirectionRight -> 1
        else -> return false
    }
    if (event.type == KeyEventType.KeyDown) {
        val tabs = RightPaneTab.entries
        tabs.getOrNull(tabs.indexOf(activeTab.value) + step)?.let { activeTab.value = it }
    }
    return true
}

/** The active tab's body for the channel [item]. */
@Composable
fun RightPaneTabContent(tab: RightPaneTab, item: ChannelWrapper) {
    when (tab) {
        RightPaneTab.Info -> InfoPane(item)
        RightPaneTab.Sources -> SourcesPane(item)
        RightPaneTab.Epg -> EpgPane(item)
    }
}

/** The channel's name, number and group, and what plays on it now. */
@Composable
private fun InfoPane(item: ChannelWrapper) {
    val channel = item.channel
    Column(Modifier.fillMaxSize().padding(16.dp).test("RightPane.Info"), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(channel.name, style = MaterialTheme.typography.headlineSmall)
        Text("${channel.num} · ${groupTitle(LocalContext.current, item.group)}", style = MaterialTheme.typography.bodyMedium)
        channel.currentEpg?.let { Text(it.title, style = MaterialTheme.typography.bodyMedium) }
    }
}

/** The channels related to this one, in the playlists' categories; one chosen plays instead, the pane closed. */
@Composable
private fun SourcesPane(item: ChannelWrapper) {
    val viewModel: ChannelViewModel = viewModel()
    val related = produceState(emptyList<Group>(), item) { updateEpgState(item) }
    val categories = produceState(emptyMap<CategoryKey, CategoryItem>()) { updateSourcesState() }
    @Suppress("UNCHECKED_CAST")
    val sources = remember { derivedStateOf(SourceListSupplier(related as MutableState<*>, categories, 0)) }
    val context = LocalContext.current
    LazyColumn(Modifier.fillMaxSize().test("RightPane.Sources"), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        items(sources.value.map { it as ChannelWrapper }) { source ->
            ListItem(
                selected = false,
                onClick = {
                    viewModel.selectWrapper(source)
                    viewModel.clearHistory()
                },
                headlineContent = { Text(source.channel.name, maxLines = 1) },
                supportingContent = { Text(groupTitle(context, source.group), maxLines = 1) },
                modifier = Modifier.test("RightPane.Source.${source.channel.name}"),
            )
        }
    }
}

/** The channel's programmes from the EPG sources, a header above each day's; one the channel can replay plays it. */
@Composable
private fun EpgPane(item: ChannelWrapper) {
    val channel = item.channel
    val navigator = LocalAppNavigator.current
    val entries = produceState(emptyList<Quotient>(), channel.identifier) { value = withContext(Dispatchers.IO) { programmes(channel) } }
    LazyColumn(Modifier.fillMaxSize().test("RightPane.Epg"), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        if (entries.value.isEmpty()) item { Text(stringResource(R.string.no_epg_found), Modifier.alpha(0.8f)) }
        items(entries.value) { entry ->
            when (entry) {
                is DayItem -> Text(entry.formattedValue.uppercase(), Modifier.fillMaxWidth().padding(top = 16.dp).alpha(0.8f), style = MaterialTheme.typography.labelMedium)
                is ProgramItem -> {
                    val epg = entry.value
                    val replay = channel.matches(epg)
                    ListItem(
                        selected = false,
                        enabled = replay,
                        onClick = { navigator.navigate(CatchupDestination(Replay(epg, channel)), null) },
                        headlineContent = { Text(epg.title.ifBlank { stringResource(R.string.no_epg_found) }, maxLines = 1) },
                        supportingContent = { Text(DateFormats.timeFormat.formatInstant(epg.begin) + " - " + DateFormats.timeFormat.formatInstant(epg.end), maxLines = 1) },
                        modifier = Modifier.test("RightPane.Programme.${epg.title}" + if (replay) ".Replay" else ""),
                    )
                }
            }
        }
    }
}

/** The channel's programmes in their order, each day's after its header. */
private suspend fun programmes(channel: Channel): List<Quotient> {
    val guide = KodeinInjection.di.direct.instance<DataSource>().loadList(channel.identifier).getOrDefault(emptyList())
    val days = DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL)
    return guide.sortedBy { it.begin }.groupBy { it.begin.toLocalDateTime(TimeZone.currentSystemDefault()).date }.flatMap { (day, programmes) ->
        listOf(DayItem(day.toJavaLocalDate().format(days))) + programmes.map { ProgramItem(it) }
    }
}

/** The playlists, as the other sources' categories are read from each. */
suspend fun RepositoryHolder.source(): List<CatalogSpec> = getPlaylists()

/** The categories of [type] of the playlist [spec] in the library. */
@Suppress("UNCHECKED_CAST")
suspend fun PageRepository.fetchItems(type: ContentType, spec: CatalogSpec): Result<List<CategoryItem>> =
    queryList(type, spec).map { it as List<CategoryItem> }
