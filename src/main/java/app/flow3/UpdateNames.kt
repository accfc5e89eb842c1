package app.flow3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * flow.onEach(action), as a row of cards' page sync (app/cards/ui's PageSyncCoroutine) runs each update, its action a
 * Kotlin or Java suspend lambda of one value.
 */
@Suppress("UNCHECKED_CAST")
fun <T> onEachUpdate(action: Any, flow: Flow<T>): Flow<T> = flow.onEach(action as suspend (T) -> Unit)
