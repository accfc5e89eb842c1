/*
 * Schedules a refresh for the current catalog spec by wrapping it in a WorkInfoItem with the flag
 * set to true and passing Duration.ZERO to the scheduler; nothing is scheduled while the spec is
 * null.
 */
package app.ui.actions

import androidx.compose.runtime.State
import app.domain.entities.CatalogSpec
import app.refresh.ItemEntity
import app.refresh.WorkInfoItem
import app.sync4.RefreshWorkScheduler
import kotlin.time.Duration

internal class SubmitRequestAction(
    private val channel: ItemEntity,
    private val stateFlow: State<CatalogSpec?>
) {
    suspend operator fun invoke() {
        val current = stateFlow.value ?: return

        val workInfo = WorkInfoItem(
            true,
            current
        )

        (channel as RefreshWorkScheduler).scheduleRefresh(
            workInfo,
            Duration.ZERO
        )
    }
}
