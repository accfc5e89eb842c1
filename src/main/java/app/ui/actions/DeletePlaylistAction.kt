/*
 * Asks the user to confirm deleting one playlist and, only on a yes, deletes it through the
 * repository on Dispatchers.IO. The busy flag brackets the deletion, a failure is parked in
 * pending, and onDeleted fires only after success.
 */
package app.ui.actions

import android.content.Context
import androidx.compose.runtime.MutableState
import app.billing.RepositoryHolder
import app.navigation.AppNavigator
import app.settings.navigation.OnDoneListener
import app.ui2.CancelledResult
import app.ui2.NoResult
import app.ui2.YesResult
import com.rtx.nextv.R
import kotlinx.coroutines.Dispatchers

internal class DeletePlaylistAction(
    private val context: Context,
    private val dialogs: AppNavigator,
    private val repository: RepositoryHolder,
    private val busy: MutableState<Boolean>,
    private val playlistId: String,
    private val pending: MutableState<Throwable?>,
    private val onDeleted: OnDoneListener,
) {
    suspend operator fun invoke() {
        val title = context.getString(R.string.delete_playlist)
        val message = context.getString(R.string.confirm_delete_playlist_message)
        when (
            dialogs.requestDialogResult(
                title = title,
                message = message,
            )
        ) {
            // Cancel, No and any other non-yes result leave the playlist untouched.
            CancelledResult, NoResult -> return
            YesResult -> Unit
            else -> return
        }

        try {
            busy.value = true
            val result = repository.runOn(Dispatchers.IO) {
                DeleteLocalPlaylist(playlistId = playlistId, enqueueRemote = null)
            }
            // A failed result is surfaced through pending rather than thrown, so onDeleted is
            // skipped.
            result.exceptionOrNull()?.let { pending.value = it }
            if (result.isSuccess) {
                onDeleted.onDone()
            }
        } finally {
            // Runs even on an exception or cancellation, so the busy flag is always cleared.
            busy.value = false
        }
    }

}
