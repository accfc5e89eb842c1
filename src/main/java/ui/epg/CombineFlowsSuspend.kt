/*
 * Turns the first state into a flow of its distinct values and passes each value to
 * `DelayedRefreshSuspend.run` through `ViewState.onEachLatest`. That run waits on the second
 * state's flow and then requests focus on the given requester. The scope argument that `invoke`
 * receives is ignored.
 */
package ui.epg

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusRequester
import app.flow3.ViewState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

/** Observes the first state and hands each value, with the second state, to [DelayedRefreshSuspend]. */
internal class CombineFlowsSuspend(
    private val channelsFlow: State<Boolean>,
    private val programflow: State<Boolean>,
    private val epgItemwiseFlow: FocusRequester,
) : suspend (CoroutineScope) -> Unit {
    /** As the screen's effect makes it, with the effect's continuation (unused). */
    constructor(
        channelsFlow: State<Boolean>,
        programflow: State<Boolean>,
        epgItemwiseFlow: FocusRequester,
        continuation: Continuation<*>?,
    ) : this(channelsFlow, programflow, epgItemwiseFlow)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Each snapshot flow emits the state's value when collection starts, and again after any
        // snapshot change to it.
        val nowPlaying = snapshotFlow { channelsFlow.value }
        val epgItemwise = snapshotFlow { programflow.value }
        // Repeated equal values are dropped, so true, true, false reaches the handler as true,
        // false.
        val epgByItem = nowPlaying.distinctUntilChanged()
        // `flowOn` moves only the upstream work to IO. The handler switches to Main itself for the
        // focus request.
        val validData = ViewState.onEachLatest(DelayedRefreshSuspend(epgItemwise, epgItemwiseFlow)::run, epgByItem)
            .flowOn(Dispatchers.IO)
        // An empty collect exists only to run the side effects above, and it stays suspended while
        // the upstream is live.
        validData.collect()
    }
}
