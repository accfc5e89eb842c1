package app.cards.ui

import app.player.PlayerController
import kotlinx.coroutines.flow.FlowCollector

/**
 * `ContinuationLambda(engine, null, 4)`: kind 4 of the R8-merged transform, over the player engine's source, as
 * app/player's `refresh` makes it (the class built here holds kind 8 alone, over a TrendingViewModel). Written from
 * it: the transform's body is not in the first commit, so it throws.
 */
@Suppress("FunctionName")
fun ContinuationLambda(engine: PlayerController, previous: Any?, kind: Int): suspend (FlowCollector<Any?>, Any?) -> Unit =
    throw UnsupportedOperationException("ContinuationLambda($kind): the engine's transform is not in the first commit")
