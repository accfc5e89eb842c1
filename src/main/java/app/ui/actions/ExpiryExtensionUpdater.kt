/*
 * Moves the current EpgSource's offset 15 minutes forward or back, depending on seek, and saves
 * the result through userRepository.refresh, storing any failure in errorState.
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

internal class ExpiryExtensionUpdater(
    private val errorState: MutableState<Throwable?>,
    private val accountState: State<EpgSource?>,
    private val userRepository: DataSource,
) {
    /**
     * seek equal to v0.a.e adds 15 minutes, and v0.a.f subtracts them; any other value, or a null
     * source, returns without saving.
     */
    suspend operator fun invoke(seek: Long) {
        val source = accountState.value ?: return
        val offset: Duration
        if (seek == v0.a.e) {
            // Example: an offset of 30 minutes becomes 45; no bounds are applied to the result.
            offset = Aa.b_2.box(source.offset)!! + 15.toDuration(DurationUnit.MINUTES)
        } else {
            if (seek != v0.a.f) return
            offset = Aa.b_2.box(source.offset)!! - 15.toDuration(DurationUnit.MINUTES)
        }
        val updated = source.copy(
            offset = offset,
        )
        val result = userRepository.refresh(updated)
        val error = result.exceptionOrNull()
        // On success errorState is left as it was and not cleared.
        if (error != null) {
            errorState.value = error
        }
    }
}
