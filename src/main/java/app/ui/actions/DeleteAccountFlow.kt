/*
 * Asks for confirmation twice through the navigator's dialogs, then calls the repository's
 * reloadUser. A failure goes to the error holder, and success notifies the done listener.
 */
package app.ui.actions

import android.content.Context
import app.billing.AuthRepository
import app.content.MutableState
import app.navigation.AppNavigator
import app.settings.navigation.OnDoneListener
import app.ui2.CancelledResult
import app.ui2.NoResult
import app.ui2.YesResult
import com.rtx.nextv.R
import kotlinx.coroutines.delay

class DeleteAccountFlow(
    private val context: Context,
    private val dialogs: AppNavigator,
    private val source: AuthRepository,
    private val loadingHolder: MutableState<Boolean>,
    private val errorHolder: MutableState<Throwable?>,
    private val notifier: OnDoneListener,
) {

    suspend operator fun invoke() {
        try {
            // The loading flag is raised before the first dialog and stays true through both
            // dialogs and the pause between them.
            loadingHolder.value = true
            val title = context.getString(R.string.delete_my_account)
            val msg1 = context.getString(R.string.delete_my_account_message_1)
            val msg2 = context.getString(R.string.delete_my_account_message_2)

            when (dialogs.requestDialogResult(title, msg1)) {
                NoResult, CancelledResult -> return
                // Only a yes continues the flow, and it waits 5000 ms before the second dialog
                // appears.
                YesResult -> delay(5000L)
            }

            when (dialogs.requestDialogResult(title, msg2)) {
                NoResult, CancelledResult -> return
                YesResult -> source.reloadUser()
                    .onFailure { errorHolder.value = it }
                    .onSuccess { notifier.notifyDone() }
            }

        } finally {
            // This runs on every exit, including a No or Cancelled return and any thrown
            // exception, so the loading flag is always cleared.
            loadingHolder.value = false
        }
    }

}
