/*
 * Signs out through the auth repository. On success it notifies the done listener, and on failure
 * it stores the error in the error holder.
 */
package app.ui.actions

import app.billing.AuthRepository
import app.content.MutableState
import app.settings.navigation.OnDoneListener

class RunAndNotifyFlow(
    private val task: AuthRepository,
    private val notifier: OnDoneListener,
    private val errorHolder: MutableState<Throwable?>,
) {
    suspend operator fun invoke() {
        task.signOut()
            .onSuccess {
                notifier.notifyDone()
            }.onFailure {
                errorHolder.value = it
            }
    }
}
