/*
 * Emits exactly one ConnectionState, built by PlaybackProgress.from from the stored content type,
 * into the given collector.
 */
package app.ui.actions

import app.domain.entities.ContentType
import app.home3.ConnectionState
import app.home3.PlaybackProgress
import kotlinx.coroutines.flow.FlowCollector

class EmitStateCoroutine(
    private val contentType: ContentType,
) {
    suspend operator fun invoke(collector: FlowCollector<ConnectionState>) {
        collector.emit(PlaybackProgress.from(contentType))
    }
}
