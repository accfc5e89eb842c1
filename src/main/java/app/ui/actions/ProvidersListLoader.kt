/*
 * Converts one content type's items into selectable action items and ignores the snapshot it
 * receives. Stored entries are loaded once and indexed by id. Each item's subtitle is the label of
 * the entry sharing its reference id, or null if there is none. Ordinals 0 and 1 list providers
 * whose click runs ProviderSelectAction, and ordinal 2 lists channels whose click runs
 * SignInStateLoader.
 */
package app.ui.actions

import app.billing.DefaultRepositoryHolder
import app.billing.ReplayRepository
import app.billing.RepositoryHolder
import app.common.listItemIcon
import app.data.fetchAll
import app.domain.entities.ContentQuery
import app.domain.entities.ContentType
import app.domain.entities.unwrapItems
import app.errors.UnmatchedBranchError
import app.focus.FlagUpdate
import app.injection.KodeinInjection
import app.labels.settingKey
import app.state.AppSnapshot
import app.state.entrySourceFor
import app.ui.model.ActionItem
import app.ui.model.IdleState
import app.ui.model.VectorIcon
import org.kodein.di.direct
import org.kodein.di.instance

class ProvidersListLoader(
    private val settingItemKey: ContentType,
    private val activePlaylist: ContentQuery,
    private val providersState: FlagUpdate
) : suspend (AppSnapshot) -> List<ActionItem> {
    override suspend fun invoke(snapshot: AppSnapshot): List<ActionItem> {
        val repositoryHolder = KodeinInjection.kodein().direct.instance<RepositoryHolder>()
        val entries = (repositoryHolder as DefaultRepositoryHolder).loadEntries()
        // associateBy keeps the last entry for each id: two entries with id 7 leave only the later
        // one in the map.
        val entriesById = entries.associateBy { it.id() }

        // Any ordinal above 2 falls through to UnmatchedBranchError.
        return when (settingItemKey.ordinal) {
            0, 1 -> {
                val result = fetchAll(entrySourceFor(settingItemKey), activePlaylist)
                // A failed fetch, or an exception while unwrapping, yields an empty list instead
                // of propagating.
                val providers = result.mapCatching { it.unwrapItems() }.getOrNull() ?: emptyList()
                providers.map { provider ->
                    ActionItem(
                        provider.ref().settingKey(),
                        provider.name.text(),
                        entriesById[provider.ref().id()]?.label(),
                        IdleState,
                        VectorIcon(listItemIcon()),
                        ProviderSelectAction(providersState, settingItemKey, provider),
                    )
                }
            }
            2 -> {
                val repository = KodeinInjection.kodein().direct.instance<ReplayRepository>()
                // Channels come from ReplayRepository rather than from the type's entry source.
                val result = fetchAll(repository, activePlaylist)
                val channels = result.mapCatching { it.unwrapItems() }.getOrNull() ?: emptyList()
                channels.map { channel ->
                    ActionItem(
                        channel.ref().settingKey(),
                        channel.title(),
                        entriesById[channel.ref().id()]?.label(),
                        IdleState,
                        VectorIcon(listItemIcon()),
                        SignInStateLoader(providersState, channel),
                    )
                }
            }
            else -> throw UnmatchedBranchError(0, 0)
        }
    }
}
