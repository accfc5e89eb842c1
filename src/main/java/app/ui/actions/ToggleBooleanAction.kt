/*
 * Requests a sync with the flipped value and, on success, stores whatever value the scheduler
 * returns, with busyState set around the call. With a null value the call does nothing. For true
 * this requests false, and a failure leaves valueState unchanged.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import app.billing.RefreshSchedulerHolder

internal class ToggleBooleanAction(
    private val refreshScheduler: RefreshSchedulerHolder,
    private val valueState: MutableState<Boolean?>,
    private val busyState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        val currentValue = valueState.value ?: return
        try {
            busyState.value = true
            refreshScheduler.requestSync(!currentValue).onSuccess { valueState.value = it }
        } finally {
            busyState.value = false
        }
    }
}
