package app.ui.actions

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.billing.DataSource
import app.domain.entities.EpgSource
import app.flow3.ViewState
import app.settings.navigation.OnDoneListener
import app.navigation.AppNavigator
import app.ui2.CancelledResult
import app.ui2.NoResult
import app.ui2.YesResult
import com.rtx.nextv.R
import kotlinx.coroutines.Dispatchers

/**
 * Asks for confirmation and deletes the current EPG source.
 *
 * Params:
 * context Android context.
 * dialogs Shows the confirmation dialog.
 * repository Data repository.
 * sourceFlow State holding the current EpgSource.
 * loadingState Compose state that is true while deleting.
 * errorState Compose state receiving a failed deletion.
 * onDeleted Callback when deleted.
 */
class DeleteSourceAction(
    private val context: Context,
    private val dialogs: AppNavigator,
    private val repository: DataSource,
    private val sourceFlow: State<EpgSource?>,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<Throwable?>,
    private val onDeleted: OnDoneListener
) {
    /**
     * Returns without showing a dialog when no source is loaded. The source is read once before
     * the dialog, so the one confirmed is the one deleted even if the state changes meanwhile.
     */
    suspend fun run() {
        val source = sourceFlow.value ?: return
        val title = context.getString(R.string.delete_source)
        val message = context.getString(R.string.confirm_delete_source_message)

        val result = dialogs.requestDialogResult(title, message)

        // Only an explicit YesResult goes on to delete; a cancel, a no or any other result leaves
        // the source untouched.
        if (result == CancelledResult || result == NoResult) return
        if (result != YesResult) return

        // The finally block clears the loading flag on success, on a failed deletion and on
        // coroutine cancellation, so the item never stays in its loading state.
        try {
            loadingState.value = true
            val deletion = ViewState.runCatchingIn(repository, Dispatchers.IO) {
                deleteEpgSource(source)
            }
            // A failure is stored for display rather than thrown, and onDeleted is not called for
            // it.
            deletion.exceptionOrNull()?.let { errorState.value = it }
            if (deletion.isSuccess) {
                onDeleted.run()
            }
        } finally {
            loadingState.value = false
        }
    }
}
