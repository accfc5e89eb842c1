/*
 * Moves the held EpgSource's refresh interval one day forward or backward and saves the copy
 * through the data source's refresh, putting any failure in the error holder.
 */
package app.ui.actions

import app.billing.DataSource
import app.content.MutableState
import app.content.StateHolder
import app.domain.entities.EpgSource
import app.domain.entities.copy
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days

class DurationShiftFlow(
    private val errorHolder: MutableState<Throwable?>,
    private val stateHolder: StateHolder<EpgSource?>,
    private val source: DataSource,
) {

    suspend operator fun invoke(duration: SeekDuration) {
        val current = stateHolder.value ?: return
        // The result is clamped to 1..14 days, so going backward from 1 day stays at 1 day. A
        // direction other than FORWARD or BACKWARD returns without saving.
        val newRefreshInterval: Duration = when (duration.value) {
            SeekDuration.FORWARD -> Aa.b_2.box(current.refreshInterval)!! + 1.days
            SeekDuration.BACKWARD -> Aa.b_2.box(current.refreshInterval)!! - 1.days
            else -> return
        }.coerceIn(1.days..14.days)
        current.copy(refreshInterval = newRefreshInterval)
            .let { source.refresh(it) }
            .onFailure {
                errorHolder.value = it
            }
    }
}
