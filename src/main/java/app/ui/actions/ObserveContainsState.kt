/*
 * Sets targetState to whether the current account's permissions include SyncPermission, imported
 * here as Result. It reads the account once per call, and with no account the flag keeps its
 * previous value.
 */
package app.ui.actions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.billing.Account
import app.domain.resolvers.SyncPermission as Result
import app.sync2.permissions
import kotlinx.coroutines.CoroutineScope

internal class ObserveContainsState(
    private val state: State<Account?>,
    private val targetState: MutableState<Boolean>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val accountInfo = state.value ?: return
        targetState.value = accountInfo.permissions().contains(Result)
    }
}
