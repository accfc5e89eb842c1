/*
 * Restores purchases while loadingState is true. On success it asks the navigator for a dialog
 * built from three string resources plus an empty fourth argument. On failure it stores the
 * exception in errorState.
 */
package app.ui.actions

import android.content.Context
import androidx.compose.runtime.MutableState
import app.navigation.AppNavigator
import app.billing.BillingRepository
import com.rtx.nextv.R

internal suspend fun resultDialogLambda(
    repository: BillingRepository,
    loadingState: MutableState<Boolean>,
    navigator: AppNavigator,
    context: Context,
    errorState: MutableState<Throwable?>,
) {
    try {
        loadingState.value = true
        val result = repository.restorePurchases()
        if (result.isSuccess) {
            navigator.requestDialogResult(
                context.getString(R.string.information),
                context.getString(R.string.operation_done),
                context.getString(R.string.ok),
                ""
            )
        } else if (result.isFailure) {
            errorState.value = result.exceptionOrNull()
        }
    } finally {
        // This sits in finally, so it also runs when restorePurchases throws or the coroutine is
        // cancelled, and the loading flag is always cleared.
        loadingState.value = false
    }
}
