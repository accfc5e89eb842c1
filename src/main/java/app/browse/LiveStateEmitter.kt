/*
 * Emits one value, built for the live content type, to the collector and then returns.
 */
package app.browse

import app.domain.entities.ContentType
import kotlinx.coroutines.flow.FlowCollector
import app.home3.ConnectionState as PlaybackProgress
import app.home3.PlaybackProgress as ProgressStates

internal suspend fun FlowCollector<PlaybackProgress>.LiveStateEmitter() {
    emit(ProgressStates.forType(ContentType.Live))
}
