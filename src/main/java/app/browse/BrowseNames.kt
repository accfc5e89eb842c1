package app.browse

import androidx.compose.ui.focus.FocusRequester
import app.domain.entities.CategoryKey
import app.billing.ChannelSource
import app.billing.GroupRepository
import app.data.loadChannels
import app.domain.entities.CategoryItem
import app.domain.entities.Channel
import app.domain.entities.ContentType
import app.domain.entities.Epg
import app.billing.ProviderSource
import app.injection.KodeinInjection
import org.kodein.di.direct
import org.kodein.di.instance

/*
 * The live browser's names for its state: the pane stack holds the picker's options, and the browse state is what
 * the view model loads.
 */

/** A pane over the browser: the stack of panes holds the picker's options. */
typealias HistoryEntry = PickerOption

/** The bottom of the pane stack: no pane. */
val RootEntry: HistoryEntry get() = NoneMarker.INSTANCE

/** The browse state: the groups, the group shown and its channels. */
typealias LoadingState = BrowseState

/** The channels of the group shown, each with its focus requester. */
@Suppress("UNCHECKED_CAST")
fun BrowseState.wrappers(): List<Pair<FocusRequester, ChannelWrapper>> = getChannels() as List<Pair<FocusRequester, ChannelWrapper>>

/** The programme the time line shows: none at index -1. */
fun BrowseState.current(): Epg? = items.value.getOrNull(index.intValue)

/** The groups, each with its focus requester. */
fun BrowseState.groups(): List<Pair<FocusRequester, Any>> = getGroups()

/** The channel's key in the library. */
fun Channel.categoryKey(): CategoryKey = identifier

/** The channels listed with the channel [key]: those of its category, in its order; none when it has none. */
suspend fun GroupRepository.loadList(key: CategoryKey): Result<List<Channel>> = runCatching {
    val channel = KodeinInjection.di.direct.instance<ProviderSource>().getById(key) as Channel
    val category = channel.categories.firstOrNull() as CategoryKey? ?: return@runCatching emptyList()
    (this as ChannelSource).loadChannels(CategoryItem(category, ContentType.Live, "", false)).getOrThrow()
}

/** The live player's state under the name its steps take it by: the browser's view model. */
typealias NavigationState = ChannelViewModel

/** Takes the top pane off, as the panes' back step does: the view model's clearHistory (the root stays). */
fun NavigationState.popPane() = clearHistory()

/** Takes every pane off, back to the root. */
fun NavigationState.popAllPanes() {
    if (history.size > 1) history.removeRange(1, history.size)
}
