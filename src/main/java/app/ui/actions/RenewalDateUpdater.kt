/*
 * Steps the current EpgSource's refresh interval by one day, up or down depending on seek, clamps
 * it and saves it through userRepository.refresh, storing any failure in errorState.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.billing.DataSource
import app.domain.entities.EpgSource
import app.domain.entities.copy
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class RenewalDateUpdater(
    private val errorState: MutableState<Throwable?>,
    private val accountState: State<EpgSource?>,
    private val userRepository: DataSource,
) {
    /**
     * seek is matched against v0.a.e (add) and v0.a.f (subtract) as in ExpiryExtensionUpdater;
     * other values, or a null source, return without saving.
     */
    suspend operator fun invoke(seek: Long) {
        val source = accountState.value ?: return
        val interval: Duration
        if (seek == v0.a.e) {
            interval = Aa.b_2.box(source.refreshInterval)!! + 1.toDuration(DurationUnit.DAYS)
        } else {
            if (seek != v0.a.f) return
            // Example: 1 day minus one is 0, which the clamp below raises back to 1; 14 days plus
            // one is 15, which it lowers to 14.
            interval = Aa.b_2.box(source.refreshInterval)!! - 1.toDuration(DurationUnit.DAYS)
        }
        // The refresh interval is kept between 1 and 14 days
        val updated = source.copy(
            refreshInterval = interval.coerceIn(
                1.toDuration(DurationUnit.DAYS)..14.toDuration(DurationUnit.DAYS)
            )
        )
        val result = userRepository.refresh(updated)
        val error = result.exceptionOrNull()
        // Only a failed Result updates errorState, and a success leaves any earlier error in
        // place.
        if (error != null) {
            errorState.value = error
        }
    }
}
