package app.flow3

import app.timeline.FlowUtils
import kotlinx.coroutines.flow.Flow

/**
 * flow.onEach(action), as a row of cards' page sync (app/cards/ui's PageSyncCoroutine) runs each update, its action a
 * Kotlin or Java suspend lambda of one value (FlowUtils.transform's step).
 */
fun <T> onEachUpdate(action: Any, flow: Flow<T>): Flow<T> = FlowUtils.transform(action as Function2<*, *, *>, flow)
