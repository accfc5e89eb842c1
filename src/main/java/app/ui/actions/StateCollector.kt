/*
 * Feeds a Compose produceState scope. The account data's state flow and a session flow for the
 * content type are passed to Fa.z_2. The result is shared in scope together with a
 * NavigationState, then collected by a CategoriesLoader that holds the produce-state scope.
 */
package app.ui.actions

import androidx.compose.runtime.ProduceStateScope
import app.billing.PageRepository
import app.domain.entities.ContentType
import app.home3.AccountDao
import app.home3.PlaylistRepository
import app.injection.KodeinInjection
import app.timeline.FlowUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import org.kodein.di.instance

internal class StateCollector(
    private val state: ContentType,
    private val mountKey: String
) {
    suspend operator fun invoke(callback: ProduceStateScope<*>) {
        val resolver: PageRepository by KodeinInjection.kodein.container.instance()
        val appState: AccountDao by KodeinInjection.kodein.container.instance()
        val source = (appState as PlaylistRepository).stateFlow
        val loader = EpisodeItem(source, state, 0)

        val session = SessionFlowCollector(state, null)

        val navState = Fa.z_2(session, loader)
        // The resolver is only looked up once the navigation state first needs it.
        val shared = FlowUtils.shareInScope(NavigationState(mountKey, state, lazy { resolver }, null), navState)
            .flowOn(Ca.U_2.c)

        val collector = CategoriesLoader(callback, state, null)
        // collectLatest cancels the collector still running for an earlier value when a new one
        // arrives, and this call suspends until the flow ends or its coroutine is cancelled.
        shared.collectLatest(collector)
    }
}
