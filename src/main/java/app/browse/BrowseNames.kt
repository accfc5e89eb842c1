package app.browse

import androidx.compose.ui.focus.FocusRequester
import app.domain.entities.CategoryKey
import app.billing.ChannelSource
import app.billing.GroupRepository
import app.data.loadChannels
import app.domain.entities.CategoryItem
import app.domain.entities.Channel
import app.domain.entities.ContentType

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

/** The groups, each with its focus requester. */
fun BrowseState.groups(): List<Pair<FocusRequester, Any>> = getGroups()

/** The channel's category: the first it is listed in. */
fun Channel.categoryKey(): CategoryKey? = categories.firstOrNull() as CategoryKey?

/** The channels of a category, in its order; none for no category. */
suspend fun GroupRepository.loadList(category: CategoryKey?): Result<List<Channel>> =
    if (category == null) Result.success(emptyList()) else (this as ChannelSource).loadChannels(CategoryItem(category, ContentType.Live, "", false))
