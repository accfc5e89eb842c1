/*
 * Submits a sync request for the current EpgSource to syncService with zero delay, and does
 * nothing when no source is present.
 */
package app.ui.actions

import androidx.compose.runtime.State
import app.domain.entities.EpgSource
import app.flow3.ItemEntity
import app.flow3.SyncRequest
import kotlin.time.Duration

internal class SubscriptionSyncAction(
    private val syncService: ItemEntity,
    private val accountState: State<EpgSource?>,
) {
    suspend operator fun invoke() {
        val source = accountState.value ?: return
        // The request is built with true as its first argument every time.
        val request = SyncRequest(true, source)
        syncService.submit(request, Duration.ZERO)
    }
}
