package app.browse

import androidx.compose.runtime.snapshotFlow
import app.billing.ChannelSource
import app.billing.GroupRepository
import app.data.loadChannels
import app.domain.entities.CatalogSpec
import app.domain.entities.CategoryItem
import app.domain.entities.Channel
import app.domain.entities.ContentType
import app.domain.entities.Group
import app.domain.entities.PendingGroup
import app.domain.entities.TypedItem
import app.domain.entities.UserGroup
import app.groups.libraryChanges
import app.injection.KodeinInjection
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import org.kodein.di.direct
import org.kodein.di.instance

/*
 * The steps StartupCollector runs for the live browser: the groups of the playlist shown, the group shown, and its
 * channels, each loaded again when the library changes.
 */

private val groups: GroupRepository get() = KodeinInjection.di.direct.instance()

/** What tells two listings of one group apart from other groups: its id, or its kind for the app's own groups. */
internal fun groupKey(group: TypedItem?): Any? = when (group) {
    null -> null
    is UserGroup -> group.id
    is CategoryItem -> group.id
    else -> group.javaClass to group.type
}

/** The channel the browser starts at: the one watched last, in the recently watched group; none before any. */
internal suspend fun findStartupWrapper(viewModel: ChannelViewModel): ChannelWrapper? {
    val recent = PendingGroup(ContentType.Live)
    val page = (groups as? ChannelSource)?.loadChannels(recent, 1, false)?.getOrNull() ?: return null
    return if (page.size() > 0) ChannelWrapper(recent, page.get(0) as Channel) else null
}

/** The playlist shown is told apart by its id. */
internal fun updateKey(playlist: CatalogSpec?): String? = playlist?.id

/** The sections of [playlist], at first and again each time the library changes; none when they fail to load. */
internal fun observeUpdate(viewModel: ChannelViewModel, playlist: CatalogSpec?): Flow<List<TypedItem>> =
    libraryChanges().map { groups.loadGroups(playlist, false).getOrDefault(emptyList()) }

/** The sections become the browser's groups. */
@Suppress("UNCHECKED_CAST")
internal suspend fun applyUpdate(viewModel: ChannelViewModel, sections: List<TypedItem>) =
    (GroupsUpdater(viewModel, null) as suspend (List<TypedItem>) -> Unit)(sections)

/**
 * The group shown: the chosen channel's group; with none chosen, or when it is gone, the first group (a group
 * listed again takes the place of its older listing). Its channels are loaded again with each library change.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun syncSelection(
    selection: Flow<WrapperHolder?>,
    viewModel: ChannelViewModel,
    pending: Flow<WrapperHolder?>,
    history: Flow<HistoryEntry>,
    top: Flow<HistoryEntry>,
) = coroutineScope {
    val state = viewModel.channelSource
    val showGroup = GroupSetter(viewModel, null) as suspend (Group) -> Unit
    launch {
        selection.mapNotNull { it?.wrapper?.group }.collect { showGroup(it) }
    }
    launch {
        snapshotFlow { state.groups().map { it.second as Group } to state.selectedGroup.value as Group? }.collect { (listed, _) ->
            // The group shown now: the one read with the list may since have been changed by the selection.
            val shown = state.selectedGroup.value as Group?
            val again = listed.firstOrNull { groupKey(it) == groupKey(shown) }
            if (again == null && listed.isNotEmpty()) showGroup(listed.first()) else if (again != null && again != shown) showGroup(again)
        }
    }
    val showChannels = ChannelsUpdater(viewModel, null) as suspend (List<ChannelWrapper>) -> Unit
    snapshotFlow { state.selectedGroup.value as Group? }
        .distinctUntilChangedBy { groupKey(it) }
        .flatMapLatest { group ->
            if (group == null) flowOf(emptyList()) else libraryChanges().map {
                (groups as ChannelSource).loadChannels(group).getOrDefault(emptyList()).map { ChannelWrapper(group, it) }
            }
        }
        .collect { showChannels(it) }
}

/** A channel chosen while panes are open waits in pending: it becomes the selection once they are all closed. */
internal suspend fun syncPending(top: Flow<HistoryEntry>, viewModel: ChannelViewModel) {
    // Both are watched: a channel chosen after the panes' first listing is still taken up.
    combine(top, snapshotFlow { viewModel.pending.value }) { entry, waiting -> entry to waiting }.collect { (entry, waiting) ->
        if (entry == RootEntry && waiting != null) {
            viewModel.pending.value = null
            viewModel.setSelection(waiting)
        }
    }
}
