/*
 * Turns each current source of the app state into its channel list and hands that list to the
 * guide state.
 */
package ui.epg

import app.state.currentSource
import app.core.App
import app.state.AppState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import org.kodein.di.instance

// Feeds the guide with the channels of the app state's current source.
class AppStateCollector(private val guideState: GuideState) : suspend (CoroutineScope) -> Unit {

    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(scope: CoroutineScope) {
        val appState: AppState by App.instance().di.instance()
        // Resolving runs on the IO dispatcher, and mapLatest and collectLatest drop unfinished
        // work once a newer source or list arrives.
        appState.currentSource
            .mapLatest(ChannelFilterCoroutine())
            .flowOn(Dispatchers.IO)
            .collectLatest(ChannelListCollector(guideState))
    }
}
