package app.player

import kotlinx.coroutines.flow.Flow

/*
 * The names the engine's `refresh` (RefreshContinuation.kt) reads, written from it. What the engine's source is and
 * what the collector does with each value are not in the first commit: they throw.
 */

/** The engine's source flow: PlayerController holds none. */
internal val PlayerViewModel.source: Flow<Any?>
    get() = throw UnsupportedOperationException("PlayerViewModel.source: the engine's source is not in the first commit")

/**
 * `Result(this, null)`: the collector `refresh` collects into (a function, so that no class of that name shadows
 * kotlin's Result in this package).
 */
@Suppress("FunctionName")
internal fun Result(owner: PlayerViewModel, completion: Any?): suspend (Any?) -> Unit =
    throw UnsupportedOperationException("Result: the refresh's collector is not in the first commit")
