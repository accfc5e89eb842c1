package app.ui.actions

import androidx.compose.ui.focus.FocusDirection
import app.billing.EventSource
import app.data.Repositories
import app.data.update
import app.domain.entities.CatalogSpec
import app.domain.entities.CategoryKey
import app.domain.entities.Channel
import app.domain.entities.ContentType
import app.domain.entities.ItemKey
import app.domain.entities.MediaItem
import app.domain.entities.ResetPlayback
import app.focus.FlagUpdate
import app.home3.HomeStateHolder
import app.providers.StateProviders
import app.state.AppSnapshot
import app.ui.model.ActionItem
import app.ui.model.SettingSection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * The History page's rows as SettingsStateSyncer and ProvidersListLoader build them: a content type's watched items,
 * a row each with its playlist's name under it; a press takes the item out of the history.
 */

/**
 * A movie's or a series' row action: the focus moved up, and its playback reset through its kind's repository, as
 * SubmitRequestCoroutine does.
 */
class ProviderSelectAction(
    private val focusManager: FlagUpdate,
    private val type: ContentType,
    private val item: MediaItem,
) : suspend () -> Unit {
    override suspend fun invoke() {
        focusManager.moveFocus(FocusDirection.Up)
        Repositories.resolveService(type).update(item.identifier, ResetPlayback(CategoryKey.EMPTY))
    }
}

/** The start of a content type's rows: a first build at once, before the playlist shown is known. */
class SyncStartBlock(private val type: ContentType) : suspend (FlowCollector<AppSnapshot>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<AppSnapshot>) = collector.emit(null)
}

/** Publishes each list of a content type's rows as its section, keyed "History." and the type's name. */
class SettingsItemsCollector(
    private val output: androidx.compose.runtime.MutableState<Any?>,
    private val type: ContentType,
) : suspend (List<ActionItem>) -> Unit {
    override suspend fun invoke(rows: List<ActionItem>) {
        output.value = SettingSection("History." + type.name, StateProviders.titleOf(type), rows)
    }
}

/** The playlist the app shows, each time it changes: null while there is none. */
internal val HomeStateHolder.stateFlow: Flow<CatalogSpec?> get() = h

/** The playlists, whose names label the History rows; none when they can't be read. */
internal suspend fun EventSource.loadEntries(): List<CatalogSpec> = fetchAll()

/** A playlist's id. */
internal fun CatalogSpec.id(): String = id

/** A playlist's label: its name. */
internal fun CatalogSpec.label(): String = name

/** The playlist a stored key belongs to. */
internal fun CategoryKey.id(): String = playlistId

/** A movie's or a series' key. */
internal fun MediaItem.ref(): CategoryKey = identifier

/** A channel's key. */
internal fun Channel.ref(): CategoryKey = identifier

/** A channel's title: its name. */
internal fun Channel.title(): String = name

/** A title's name as the provider gives it. */
internal fun ItemKey.text(): String = providerName
