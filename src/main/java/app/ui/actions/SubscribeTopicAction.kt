/*
 * Subscribes to the current user's topic and feeds it into Compose state, with upstream work on
 * Dispatchers.IO. StateTrackingFlow also receives connected, and SubscribeCollector writes the
 * other four states.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.flows.StateTrackingFlow
import app.network.subscribeTopic
import app.session.UserSession
import app.topics.TopicFlowStep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

internal class SubscribeTopicAction(
    private val config: UserSession,
    private val connected: MutableState<Boolean>,
    private val lastMessage: MutableState<String?>,
    private val retries: MutableState<Int>,
    private val topicsState: MutableState<Set<String>>,
    private val busy: MutableState<Boolean>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A uid of 42 gives /topic/42.
        val frames = subscribeTopic("/topic/" + config.getUid())
        // The empty catch ends the stream quietly on an upstream error, and distinctUntilChanged
        // drops consecutive repeats between the two steps.
        val messages = TopicFlowStep(TopicFlowStep(frames.catch { }, 13).distinctUntilChanged(), 14)
        StateTrackingFlow(3, messages, connected)
            .flowOn(Dispatchers.IO)
            .collectLatest(SubscribeCollector(lastMessage, retries, topicsState, busy))
    }
}
