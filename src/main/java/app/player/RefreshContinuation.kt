package app.player

import app.cards.ui.ContinuationLambda
import app.cards.ui.transformLatest
import app.utils.collectOn
import app.timeline.FlowUtils
import kotlinx.coroutines.Dispatchers

/**
 * Transforms the source flow on the IO dispatcher and collects it on the main dispatcher.
 */
suspend fun PlayerViewModel.refresh() {
    // transformLatest cancels the running transform when source emits again, so only the newest
    // value is processed; flowOn moves only upstream work to IO.
    FlowUtils.flowOn(FlowUtils.transformLatest(source, ContinuationLambda(this, null, 4)), Dispatchers.IO)
        .collectOn(Dispatchers.Main, Result(this, null))
}
