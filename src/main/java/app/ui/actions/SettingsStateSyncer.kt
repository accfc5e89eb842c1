/*
 * Fills a media state with the settings items for one content type. It maps the app state flow for
 * that type, starts it with SyncStartBlock, and turns each emission into action items through
 * ProvidersListLoader on the IO dispatcher. SettingsItemsCollector receives each resulting list.
 */
package app.ui.actions

import app.common.StateMapper
import app.content.MediaState
import app.dispatch.CoroutineDispatchers
import app.domain.entities.ContentQuery
import app.domain.entities.ContentType
import app.flow.StartedFlow
import app.flows.collectEach
import app.flows.mapEach
import app.flows.runOn
import app.focus.FlagUpdate
import app.injection.KodeinInjection
import app.state.AppState
import app.state.DefaultAppState
import org.kodein.di.instance

class SettingsStateSyncer(
    private val id: ContentType,
    private val openEditDialog: FlagUpdate,
) : suspend (MediaState) -> Unit {
    override suspend fun invoke(result: MediaState) {
        val query = ContentQuery(id)
        // The AppState binding is resolved through the Kodein delegate when stateFlow is first
        // read.
        val appState: AppState by KodeinInjection.kodein().di.instance()
        val stateFlow = (appState as DefaultAppState).stateFlow

        val mapper = StateMapper(4, stateFlow, id)
        val started = StartedFlow(SyncStartBlock(id), mapper)
        val items = runOn(mapEach(ProvidersListLoader(id, query, openEditDialog), started), CoroutineDispatchers.io)

        collectEach(items, SettingsItemsCollector(result, id))
    }
}
